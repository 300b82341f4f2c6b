/*
 * Room DAO for blood pressure readings stored as BloodInfo, with paged listing, insert-or-replace,
 * delete and several summary queries. Whole-table aggregates return BloodRecord, which carries
 * only sys, dia and pul. Per-date summaries return BloodInfo rows, one for each distinct date
 * string, with the greatest date first in text order.
 */
package app.blood.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BloodDao {
    @Query("select * from BloodInfo order by createTime desc")
    fun pagedRecords(): BloodInfoPagingSource

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: BloodInfo)

    @Delete
    suspend fun delete(data: BloodInfo)

    /**
     * The subquery keeps the highest id within each date, so each date yields its most recently
     * inserted reading.
     */
    @Query("select * from BloodInfo where id in (select max(id) from BloodInfo group by date) order by date desc")
    suspend fun groupedByDate(): List<BloodInfo>

    @Query("select count(id) from BloodInfo")
    fun countRecords(): LiveData<Int>

    @Query("select sys,dia,pul from BloodInfo order by id Desc limit 1")
    suspend fun latestRecord(): BloodRecord?

    @Query("select avg(sys) as sys,avg(dia) as dia,avg(pul) as pul from BloodInfo")
    suspend fun averageRecord(): BloodRecord

    /**
     * The comparison is strict, so a reading whose createTime equals minTime is left out.
     */
    @Query("select avg(sys) as sys,avg(dia) as dia,avg(pul) as pul from BloodInfo where createTime > :minTime")
    suspend fun averageSince(minTime:Long): BloodRecord

    /**
     * sys, dia and pul are maximized independently, so one returned row may combine values from
     * different readings on that date.
     */
    @Query("select max(sys) as sys,max(dia) as dia,max(pul) as pul,time,date,createTime,id from BloodInfo group by date order by date desc")
    suspend fun maxByDate(): List<BloodInfo>

    @Query("select min(sys) as sys,min(dia) as dia,min(pul) as pul,time,date,createTime,id from BloodInfo group by date order by date desc")
    suspend fun minByDate(): List<BloodInfo>

    @Query("select max(sys) as sys,max(dia) as dia,max(pul) as pul from BloodInfo")
    suspend fun maxRecord(): BloodRecord

    @Query("select min(sys) as sys,min(dia) as dia,min(pul) as pul from BloodInfo")
    suspend fun minRecord(): BloodRecord

    @Query("select avg(sys) as sys,avg(dia) as dia,avg(pul) as pul,time,date,createTime,id from BloodInfo group by date order by date desc")
    suspend fun averageByDate():List<BloodInfo>
}
