/*
 * Stores and reads heart readings in the HeartInfo table through Room. Writes run the insert or
 * delete adapter inside an explicit transaction through CoroutinesRoom.execute, which suspends the
 * caller until the transaction ends. The one-shot suspending reads release their RoomSQLiteQuery
 * after a single run. The Flow reads rerun on each HeartInfo change and keep their query until the
 * callable is collected. The paged list hands its query to HeartInfoPagingSource, which, like
 * latestThree, maps rows by column name.
 */
package app.blood.dao;

import android.daily.blood.pressure.db.DBManager;
import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HeartInfoDaoImpl implements HeartDao {
    /**
     * The DBManager passed in, held as its RoomDatabase type; every query and transaction in this
     * class runs against it.
     */
    public final RoomDatabase database;
    public final HeartInfoDeleteAdapter deleteAdapter;
    public final HeartInfoInsertAdapter insertAdapter;

    public HeartInfoDaoImpl(DBManager dBManager) {
        this.database = dBManager;
        this.insertAdapter = new HeartInfoInsertAdapter(dBManager);
        this.deleteAdapter = new HeartInfoDeleteAdapter(dBManager);
    }

    @Override
    public Object insert(final HeartInfo heartInfo, Continuation<? super Unit> continuation) {
        // The true flag tells Room to run the callable in a transaction context; the suspending
        // result is Unit once the row is written.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                HeartInfoDaoImpl.this.database.beginTransaction();
                try {
                    HeartInfoDaoImpl.this.insertAdapter.insert(heartInfo);
                    // Reached only when insert returns normally; if it throws, endTransaction in
                    // the finally block rolls the write back instead of committing it.
                    HeartInfoDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HeartInfoDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final HeartInfo heartInfo, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                HeartInfoDaoImpl.this.database.beginTransaction();
                try {
                    // Deletes by id alone, so the other fields of heartInfo do not matter; an id
                    // with no matching row deletes nothing and still commits.
                    HeartInfoDaoImpl.this.deleteAdapter.handle(heartInfo);
                    HeartInfoDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HeartInfoDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<Integer> countReadings() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(id) from HeartInfo", 0);
        // The table name array makes Room rerun the callable and emit a fresh count whenever a
        // write invalidates HeartInfo.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"HeartInfo"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor query = DBUtil.query(HeartInfoDaoImpl.this.database, acquire, false, null);
                try {
                    // count() without GROUP BY yields one row, holding 0 for an empty table, so
                    // null comes back only if the cursor has no row or a NULL value.
                    if (query.moveToFirst() && !query.isNull(0)) {
                        return query.getInt(0);
                    }
                    return null;
                } finally {
                    query.close();
                }
            }

            // The query is shared by every emission, so it is released only when the callable is collected.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Object maxReading(Continuation<? super HeartInfo> continuation) {
        // In SQLite the bare columns beside max(heart) come from the row holding the largest heart
        // value, so the result is that whole reading.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select max(heart) as heart,time,sex,age,state,date,createTime,id from HeartInfo", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<HeartInfo>() {
            @Override
            public HeartInfo call() throws Exception {
                HeartInfo heartInfo;
                Cursor query = DBUtil.query(HeartInfoDaoImpl.this.database, acquire, false, null);
                try {
                    // With no GROUP BY the aggregate yields one row even for an empty table, and
                    // that row's columns are then all NULL.
                    if (query.moveToFirst()) {
                        // Positions follow the select list, not the constructor order: heart 0,
                        // time 1, sex 2, age 3, state 4, date 5, createTime 6, id 7. Age is
                        // therefore read from 3 and time from 1.
                        heartInfo = new HeartInfo(query.getInt(0), query.getInt(3), query.getInt(2), query.getInt(4), query.getLong(1), query.getLong(6), query.getLong(5), query.getLong(7));
                    } else {
                        heartInfo = null;
                    }
                    return heartInfo;
                } finally {
                    query.close();
                    // Released right after its single run, unlike the Flow queries, because
                    // execute calls this callable only once.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object minReading(Continuation<? super HeartInfo> continuation) {
        // As in maxReading, SQLite takes the bare columns from the row with the smallest heart
        // value.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select min(heart) as heart,time,sex,age,state,date,createTime,id from HeartInfo", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<HeartInfo>() {
            @Override
            public HeartInfo call() throws Exception {
                HeartInfo heartInfo;
                Cursor query = DBUtil.query(HeartInfoDaoImpl.this.database, acquire, false, null);
                try {
                    if (query.moveToFirst()) {
                        heartInfo = new HeartInfo(query.getInt(0), query.getInt(3), query.getInt(2), query.getInt(4), query.getLong(1), query.getLong(6), query.getLong(5), query.getLong(7));
                    } else {
                        heartInfo = null;
                    }
                    return heartInfo;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object averageReading(Continuation<? super HeartInfo> continuation) {
        // avg has no single source row, so SQLite takes the bare columns here from some row of its
        // choosing, and heart holds the average read back through getInt.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select avg(heart) as heart,time,sex,age,state,date,createTime,id from HeartInfo", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<HeartInfo>() {
            @Override
            public HeartInfo call() throws Exception {
                HeartInfo heartInfo;
                Cursor query = DBUtil.query(HeartInfoDaoImpl.this.database, acquire, false, null);
                try {
                    if (query.moveToFirst()) {
                        heartInfo = new HeartInfo(query.getInt(0), query.getInt(3), query.getInt(2), query.getInt(4), query.getLong(1), query.getLong(6), query.getLong(5), query.getLong(7));
                    } else {
                        heartInfo = null;
                    }
                    return heartInfo;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public HeartInfoPagingSource pagedReadings() {
        // The paging source takes over the acquired query, adds its own limit and offset, and
        // invalidates when HeartInfo changes; rows come newest createTime first.
        return new HeartInfoPagingSource(RoomSQLiteQuery.acquire("select * from HeartInfo order by createTime desc", 0), this.database, "HeartInfo");
    }

    @Override
    public Flow<List<HeartInfo>> latestThree() {
        // Highest three ids first; fewer stored rows give a shorter list, and an empty table gives
        // an empty list.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from HeartInfo order by id Desc limit 3", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"HeartInfo"}, new Callable<List<HeartInfo>>() {
            @Override
            public List<HeartInfo> call() throws Exception {
                Cursor query = DBUtil.query(HeartInfoDaoImpl.this.database, acquire, false, null);
                try {
                    // Indexes are looked up by name because select * fixes no column order here; a
                    // missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "heart");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "age");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sex");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "state");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "createTime");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    // The cursor starts before its first row, so moveToNext visits every row in
                    // descending id order.
                    while (query.moveToNext()) {
                        arrayList.add(new HeartInfo(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }
}
