/*
 * Opens the SQLite file through the configured helper factory with a RoomOpenHelper delegate. On a
 * fresh file the delegate runs the CREATE statements and stores the identity hash. After a
 * migration it compares each table's columns with what a fresh file gets. On every open it keeps
 * the database and starts invalidation tracking. The DAO getters use double-checked locking on
 * this object over volatile fields, and each DAO gets this database to run its statements.
 */
package android.daily.blood.pressure.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.blood.dao.AlarmDao;
import app.blood.dao.AlarmInfoDaoImpl;
import app.blood.dao.BloodDao;
import app.blood.dao.BloodInfoDaoImpl;
import app.blood.dao.HeartDao;
import app.blood.dao.HeartInfoDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The database Room.databaseBuilder finds by name for DBManager: schema version 2 with the
 * BloodInfo, HeartInfo and AlarmInfo tables. Each DAO is built once, on first use.
 */
public final class DBManager_Impl extends DBManager {
    // The same statements as Migration1To2 for HeartInfo and AlarmInfo, so a migrated database
    // and a new one end up alike.
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `BloodInfo` (`sys` INTEGER NOT NULL, `dia` INTEGER NOT NULL, `pul` INTEGER NOT NULL, `time` TEXT NOT NULL, `date` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `HeartInfo` (`heart` INTEGER NOT NULL, `age` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `state` INTEGER NOT NULL, `time` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `AlarmInfo` (`hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `type` INTEGER NOT NULL, `one` INTEGER NOT NULL, `two` INTEGER NOT NULL, `three` INTEGER NOT NULL, `four` INTEGER NOT NULL, `five` INTEGER NOT NULL, `six` INTEGER NOT NULL, `seven` INTEGER NOT NULL, `latestNotifyDate` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
    };
    // md5 of the three statements above, stored in room_master_table.
    private static final String IDENTITY_HASH = "e9823941e819ee16d9377090c28ca71b";

    /**
     * volatile, so a DAO published inside the synchronized block is seen fully built by threads
     * that skip the lock.
     */
    private volatile BloodDao bloodDao;
    private volatile HeartDao heartDao;
    private volatile AlarmDao alarmDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 is the schema version the helper checks the file against, so a file at version 1
        // goes through migration and then onValidateSchema.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : CREATE_TABLES) db.execSQL(sql);
                // room_master_table keeps the hash in a single row at the fixed id 42, which
                // RoomOpenHelper reads on later opens. INSERT OR REPLACE keeps it to one row even
                // if this runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            // Used by fallbackToDestructiveMigration when no migration leads to version 2.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the three entity tables are dropped. RoomOpenHelper calls createAllTables
                // right after, which rebuilds them and rewrites the hash row.
                db.execSQL("DROP TABLE IF EXISTS `BloodInfo`");
                db.execSQL("DROP TABLE IF EXISTS `HeartInfo`");
                db.execSQL("DROP TABLE IF EXISTS `AlarmInfo`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Sets up the tracker's bookkeeping on this connection, so later writes to the
                // three tables can reach observers such as the paging source in AlarmInfoDaoImpl.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            // After a migration, each table must have the columns a new database gets.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Built by table() from the same names and types as CREATE_TABLES. Any mismatch
                // makes RoomOpenHelper refuse to open the database.
                TableInfo[] expected = {
                        table("BloodInfo", "sys INTEGER", "dia INTEGER", "pul INTEGER", "time TEXT", "date TEXT", "createTime INTEGER", "id INTEGER"),
                        table("HeartInfo", "heart INTEGER", "age INTEGER", "sex INTEGER", "state INTEGER", "time INTEGER", "createTime INTEGER", "date INTEGER", "id INTEGER"),
                        table("AlarmInfo", "hour INTEGER", "minute INTEGER", "type INTEGER", "one INTEGER", "two INTEGER", "three INTEGER", "four INTEGER", "five INTEGER", "six INTEGER", "seven INTEGER", "latestNotifyDate TEXT", "createTime INTEGER", "id INTEGER")
                };
                for (TableInfo info : expected) {
                    TableInfo found = TableInfo.read(db, info.name);
                    // TableInfo.equals compares columns, foreign keys and indices. For example, a
                    // migrated HeartInfo whose time column is TEXT fails here, and the message
                    // lists both versions.
                    if (!info.equals(found)) {
                        return new RoomOpenHelper.ValidationResult(false, info.name + ".\n Expected:\n" + info + "\n Found:\n" + found);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    /**
     * Every column is NOT NULL; "id" is the primary key.
     */
    private static TableInfo table(String name, String... columns) {
        // Each entry is split at its single space, so "time TEXT" gives the name time and the type
        // TEXT; only id gets primary-key position 1. The foreign key and index sets stay empty,
        // matching CREATE statements that declare none.
        Map<String, TableInfo.Column> map = new HashMap<>();
        for (String column : columns) {
            String[] nameType = column.split(" ");
            map.put(nameType[0], new TableInfo.Column(nameType[0], nameType[1], true, nameType[0].equals("id") ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        return new TableInfo(name, map, new HashSet<>(), new HashSet<>());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views; the three names are the tables
        // observers may watch.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "BloodInfo", "HeartInfo", "AlarmInfo");
    }

    @Override
    public void clearAllTables() {
        // false because no foreign keys are declared, so rows are deleted from all three tables
        // without toggling foreign key checks.
        performClear(false, "BloodInfo", "HeartInfo", "AlarmInfo");
    }

    @Override
    public BloodDao bloodPressureDao() {
        // The first check skips the lock once the DAO exists. The second check, inside the lock,
        // stops two threads that both saw null from each building a DAO.
        if (bloodDao == null) {
            synchronized (this) {
                if (bloodDao == null) bloodDao = new BloodInfoDaoImpl(this);
            }
        }
        return bloodDao;
    }

    @Override
    public HeartDao heartDao() {
        if (heartDao == null) {
            synchronized (this) {
                if (heartDao == null) heartDao = new HeartInfoDaoImpl(this);
            }
        }
        return heartDao;
    }

    @Override
    public AlarmDao alarmDao() {
        if (alarmDao == null) {
            synchronized (this) {
                if (alarmDao == null) alarmDao = new AlarmInfoDaoImpl(this);
            }
        }
        return alarmDao;
    }
}
