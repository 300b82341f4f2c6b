/*
 * Robolectric tests of DBManager.database through its DAOs: blood readings, heart readings and
 * alarms are added, edited by inserting the same row again, and deleted; trend and summary queries
 * are checked against small worked sets; and a version-1 file is opened through Migration1To2.
 * Paged queries are read as one first page.
 */
package app.blood.dao

import android.daily.blood.pressure.db.DBManager
import android.daily.blood.pressure.db.DBManager.DatabaseHolder
import android.database.sqlite.SQLiteDatabase
import androidx.paging.PagingSource
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The database as the app builds it (DBManager.database), reached in the forms the screens use.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    // The database is built once per process: each test starts from empty tables.
    @Before
    fun clear() = DBManager.database.clearAllTables()

    /**
     * Refresh with no key and a load size of 50, more than any table here holds; the cast fails
     * the test if the source answers anything but a Page.
     */
    private suspend fun <T : Any> rows(source: PagingSource<Int, T>) =
        (source.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data

    @Test
    fun bloodReadingIsAddedEditedAndDeleted() = runBlocking<Unit> {
        // The arguments run systolic, diastolic, pulse, time, date, as the asserts read them.
        DBManager.database.bloodPressureDao().insert(BloodInfo(120, 80, 70, "2024-05-01 08:00", "2024-05-01"))
        val saved = rows(DBManager.database.bloodPressureDao().pagedRecords()).single()
        saved.systolic = 135
        // Inserting the read-back row, id included, replaces it: the next assert finds one pair,
        // not two.
        DBManager.database.bloodPressureDao().insert(saved)
        assertEquals(listOf(135 to 80), rows(DBManager.database.bloodPressureDao().pagedRecords()).map { it.systolic to it.diastolic })
        DBManager.database.bloodPressureDao().delete(saved)
        assertEquals(0, rows(DBManager.database.bloodPressureDao().pagedRecords()).size)
    }

    @Test
    fun trendsGiveLatestAverageMaxAndMinPerDay() = runBlocking<Unit> {
        // Day 1 has 120/80/60 and 140/90/80, day 2 has 110/70/70, in systolic, diastolic, pulse
        // order.
        listOf(BloodInfo(120, 80, 60, "2024-05-01 08:00", "2024-05-01"), BloodInfo(140, 90, 80, "2024-05-01 20:00", "2024-05-01"),
            BloodInfo(110, 70, 70, "2024-05-02 09:00", "2024-05-02")).forEach { DBManager.database.bloodPressureDao().insert(it) }
        // groupedByDate keeps each day's later reading, 140 on day 1; over all rows, 370 / 3 comes
        // out as the whole number 123.
        val dao = DBManager.database.bloodPressureDao()
        // One entry a day, the newest day first.
        assertEquals(listOf(110, 140), dao.groupedByDate().map { it.systolic })
        // Day 1 averages (120 + 140) / 2 = 130; day 2's single reading gives 110.
        assertEquals(listOf(110, 130), dao.averageByDate().map { it.systolic })
        assertEquals(listOf(70, 90), dao.maxByDate().map { it.diastolic })
        // Lowest pulse: 70 on day 2 and min(60, 80) = 60 on day 1; the 24-hour check after this
        // counts all three rows, as its 123 shows.
        assertEquals(listOf(70, 60), dao.minByDate().map { it.pulse })
        // Over all readings: average, max, min, latest, and the last 24 hours' average.
        assertEquals(listOf(123, 140, 110, 110, 123),
            listOf(dao.averageRecord(), dao.maxRecord(), dao.minRecord(), dao.latestRecord()!!,
                dao.averageSince(System.currentTimeMillis() - 86_400_000)).map { it.systolic })
    }

    @Test
    fun heartReadingIsSavedSummedUpEditedAndDeleted() = runBlocking<Unit> {
        val dao = DBManager.database.heartDao()
        // Readings of 60, 80 and 100: average 80, max 100, min 60.
        listOf(60, 80, 100).forEach { dao.insert(HeartInfo(heart = it)) }
        assertEquals(listOf(80, 100, 60), listOf(dao.averageReading(), dao.maxReading(), dao.minReading()).map { it.heart })
        // latestThree is a Flow; the first emission's first row is the 100, inserted last, as the
        // set below shows.
        val latest = dao.latestThree().first().first()
        latest.heart = 40
        // Inserted again with its id, so 100 becomes 40 instead of a fourth row being added.
        dao.insert(latest)
        assertEquals(setOf(40, 80, 60), rows(DBManager.database.heartDao().pagedReadings()).map { it.heart }.toSet())
        DBManager.database.heartDao().delete(latest)
        assertEquals(2, dao.countReadings().first())
    }

    @Test
    fun alarmIsSetFoundStampedAndDeleted() = runBlocking<Unit> {
        // The asserts mix this DAO with DBManager.database's, so both must reach the same tables.
        val dao = DatabaseHolder.getInstance().alarmDao()
        dao.insert(AlarmInfo(hour = 8, minute = 30, type = 2, seven = false))
        // findByTime matches type too: type 0 finds nothing for an alarm set with type 2.
        assertNull(dao.findByTime(8, 30, 0))
        val alarm = dao.findByTime(8, 30, 2)!!
        alarm.notifyDate = "2024-05-01"
        // Re-inserting updates the row, since the list below still holds exactly one alarm, equal
        // to the stamped object.
        DBManager.database.alarmDao().insert(alarm)
        assertEquals(listOf(alarm), DBManager.database.alarmDao().listAlarms())
        assertEquals(alarm, DBManager.database.alarmDao().findByHourMinute(8, 30))
        assertEquals(listOf(alarm), rows(dao.dataList()))
        dao.delete(alarm)
        assertEquals(0, dao.listAlarms().size)
    }

    @Test
    fun versionOneDatabaseIsMigratedWithItsReadings() = runBlocking<Unit> {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath("v1.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            // A version-1 BloodInfo table with the short column names sys, dia and pul.
            execSQL("CREATE TABLE `BloodInfo` (`sys` INTEGER NOT NULL, `dia` INTEGER NOT NULL, `pul` INTEGER NOT NULL, `time` TEXT NOT NULL, `date` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            execSQL("INSERT INTO BloodInfo (sys, dia, pul, time, date, createTime) VALUES (?, ?, ?, ?, ?, ?)", arrayOf(120, 80, 70, "2024-05-01 08:00", "2024-05-01", 0))
            // version sets SQLite's user_version, which Room compares against its own to pick
            // migrations.
            version = 1
            close()
        }
        // A separate Room instance on v1.db with only Migration1To2; Room opens the file, and
        // migrates it, on the first query.
        val db = Room.databaseBuilder(context, DBManager::class.java, "v1.db").addMigrations(DBManager.Migration1To2()).build()
        // The old sys value comes back as systolic, so the row survived the migration.
        assertEquals(120, db.bloodPressureDao().latestRecord()!!.systolic)
        db.heartDao().insert(HeartInfo(heart = 70))
        assertEquals(1, db.heartDao().countReadings().first())
        db.close()
    }
}
