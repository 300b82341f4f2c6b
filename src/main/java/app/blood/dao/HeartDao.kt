/*
 * Room DAO for heart rate readings. countReadings and latestThree return Flows that Room re-emits
 * whenever the HeartInfo table changes, while the summary queries run once as suspend calls.
 */
package app.blood.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface HeartDao {
    @Query("select * from HeartInfo order by createTime desc")
    fun pagedReadings(): HeartInfoPagingSource

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: HeartInfo)

    @Delete
    suspend fun delete(data: HeartInfo)

    @Query("select count(id) from HeartInfo")
    fun countReadings(): Flow<Int>

    @Query("select * from HeartInfo order by id Desc limit 3")
    fun latestThree(): Flow<List<HeartInfo>>

    /**
     * With a single max or min aggregate, SQLite fills the bare columns from the row that holds
     * that value. For avg, they come from some row of the table.
     */
    @Query("select max(heart) as heart,time,sex,age,state,date,createTime,id from HeartInfo")
    suspend fun maxReading(): HeartInfo

    @Query("select min(heart) as heart,time,sex,age,state,date,createTime,id from HeartInfo")
    suspend fun minReading(): HeartInfo

    @Query("select avg(heart) as heart,time,sex,age,state,date,createTime,id from HeartInfo")
    suspend fun averageReading(): HeartInfo
}
