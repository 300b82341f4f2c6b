/*
 * Room DAO for the AlarmInfo table. It offers paged and full listings with the highest id first,
 * an insert that overwrites any row with the same id, deletion by primary key, and single-row
 * lookups by clock time.
 */
package app.blood.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AlarmDao {
    @Query("select * from AlarmInfo order by id desc")
    fun dataList(): AlarmInfoPagingSource

    @Query("select * from AlarmInfo order by id desc")
    suspend fun listAlarms(): MutableList<AlarmInfo>

    @Insert(onConflict =OnConflictStrategy.REPLACE)
    suspend fun insert(alarm: AlarmInfo)

    @Delete
    suspend fun delete(alarm: AlarmInfo)

    /**
     * Returns null when no row matches. Unlike findByTime, it does not filter on type.
     */
    @Query("select * from AlarmInfo where hour=:hour and minute=:minute limit 1")
    suspend fun findByHourMinute(hour:Int,minute:Int):AlarmInfo?

    @Query("select * from AlarmInfo where hour=:hour and minute=:minute and type=:type limit 1")
    suspend fun findByTime(hour:Int,minute:Int,type:Int): AlarmInfo?
}
