/*
 * Room database holding blood-pressure, heart and alarm records in one file, built lazily as a
 * single shared instance from App.instance. Version 1 databases move to version 2 by creating the
 * two tables added then, and other version gaps fall back to dropping and recreating tables.
 */
package android.daily.blood.pressure.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.blood.dao.AlarmDao
import app.blood.dao.AlarmInfo
import app.blood.dao.BloodDao
import app.blood.dao.BloodInfo
import app.blood.dao.HeartDao
import app.blood.dao.HeartInfo
import android.daily.blood.pressure.app.App

@Database(
    entities = [BloodInfo::class,HeartInfo::class,AlarmInfo::class],
    version = 2
)
abstract class DBManager : RoomDatabase(){
    abstract fun bloodPressureDao(): BloodDao
    abstract fun heartDao(): HeartDao
    abstract fun alarmDao(): AlarmDao

    class Migration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Column names, types and NOT NULL flags must match what Room expects for HeartInfo
            // and AlarmInfo, or Room's schema check fails after migrating.
            database.execSQL("CREATE TABLE IF NOT EXISTS `HeartInfo` (`heart` INTEGER NOT NULL, `age` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `state` INTEGER NOT NULL, `time` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `AlarmInfo` (`hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `type` INTEGER NOT NULL, `one` INTEGER NOT NULL, `two` INTEGER NOT NULL, `three` INTEGER NOT NULL, `four` INTEGER NOT NULL, `five` INTEGER NOT NULL, `six` INTEGER NOT NULL, `seven` INTEGER NOT NULL, `latestNotifyDate` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        }
    }
    object DatabaseHolder {
        fun getInstance(): DBManager {
            return DBManager.database
        }
    }

    companion object {
        /**
         * First access opens the database, so App.onCreate must have run; allowMainThreadQueries
         * lets DAO calls run on the main thread.
         */
        val database by lazy {
            Room.databaseBuilder(
                App.instance,
                DBManager::class.java,
                "blood_daily_info_db.db"
            ).addMigrations(Migration1To2()).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }

    }
}
