/*
 * Backs AlarmDao with SQL on the AlarmInfo table. Writes go through the insert and delete
 * adapters. Reads build a Callable that maps the cursor with AlarmInfoPagingSource.rows.
 * CoroutinesRoom.execute runs each on Room's executors and resumes the caller's continuation. The
 * paging variant instead hands its statement and the table name to AlarmInfoPagingSource.
 */
package app.blood.dao;

import android.daily.blood.pressure.db.DBManager;
import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the AlarmInfo table. Writes run inside a transaction; each read releases its
 * statement after one use.
 */
public final class AlarmInfoDaoImpl implements AlarmDao {
    public final RoomDatabase database;
    public final AlarmInfoInsertAdapter insertAdapter;
    public final AlarmInfoDeleteAdapter deleteAdapter;

    public AlarmInfoDaoImpl(DBManager database) {
        this.database = database;
        this.insertAdapter = new AlarmInfoInsertAdapter(database);
        this.deleteAdapter = new AlarmInfoDeleteAdapter(database);
    }

    @Override
    public AlarmInfoPagingSource dataList() {
        // Newest first by id. The table name lets the source be invalidated when AlarmInfo
        // changes.
        return new AlarmInfoPagingSource(RoomSQLiteQuery.acquire("select * from AlarmInfo order by id desc", 0), database, "AlarmInfo");
    }

    @Override
    public Object listAlarms(Continuation<? super List<AlarmInfo>> continuation) {
        // false means no transaction around the read. The cancellation signal lets a cancelled
        // coroutine abort the query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(),
                rows(RoomSQLiteQuery.acquire("select * from AlarmInfo order by id desc", 0)), continuation);
    }

    @Override
    public Object insert(final AlarmInfo alarm, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Without setTransactionSuccessful, endTransaction rolls the write back, as
                // happens when the adapter throws.
                database.beginTransaction();
                try {
                    insertAdapter.insert(alarm);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final AlarmInfo alarm, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    deleteAdapter.handle(alarm);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByHourMinute(int hour, int minute, Continuation<? super AlarmInfo> continuation) {
        // The statement is acquired and bound here, outside the Callable; rows releases it after
        // its single run.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from AlarmInfo where hour=? and minute=? limit 1", 2);
        statement.bindLong(1, hour);
        statement.bindLong(2, minute);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), first(statement), continuation);
    }

    @Override
    public Object findByTime(int hour, int minute, int type, Continuation<? super AlarmInfo> continuation) {
        // If several alarms share hour, minute and type, limit 1 takes whichever row SQLite
        // returns first, since no order is given.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from AlarmInfo where hour=? and minute=? and type=? limit 1", 3);
        statement.bindLong(1, hour);
        statement.bindLong(2, minute);
        statement.bindLong(3, type);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), first(statement), continuation);
    }

    private Callable<List<AlarmInfo>> rows(final RoomSQLiteQuery statement) {
        return new Callable<List<AlarmInfo>>() {
            @Override
            public List<AlarmInfo> call() {
                // false keeps the live cursor instead of copying it, and null means the cursor
                // gets no cancellation signal of its own.
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    return AlarmInfoPagingSource.rows(cursor);
                } finally {
                    // This runs in finally, so the cursor closes even when mapping a row throws.
                    cursor.close();
                    statement.release();
                }
            }
        };
    }

    // The first row, or null when none matches.
    private Callable<AlarmInfo> first(final RoomSQLiteQuery statement) {
        final Callable<List<AlarmInfo>> rows = rows(statement);
        return new Callable<AlarmInfo>() {
            @Override
            public AlarmInfo call() throws Exception {
                List<AlarmInfo> list = rows.call();
                // For example, two matching alarms give the one the query returned first. No match
                // gives null, which the suspend caller receives as a nullable AlarmInfo.
                return list.isEmpty() ? null : list.get(0);
            }
        };
    }
}
