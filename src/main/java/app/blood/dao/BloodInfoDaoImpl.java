/*
 * Room DAO implementation that keeps and reads blood-pressure readings in the BloodInfo table.
 * insert and delete hand the work to the two adapters inside a transaction. Most reads are suspend
 * calls that acquire a RoomSQLiteQuery, run it once through CoroutinesRoom.execute, and map the
 * first row into a BloodRecord holding systolic, diastolic and pulse. The per-date lists use
 * separate callable classes, which are given this DAO and the statement. pagedRecords and
 * countRecords return objects that rerun their query whenever Room reports a change to BloodInfo.
 */
package app.blood.dao;

import android.daily.blood.pressure.db.DBManager;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

/**
 * DAO over BloodInfo. Writes run inside a transaction. Each read releases its statement after one
 * use, except countRecords.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodInfoDaoImpl implements BloodDao {
	// All queries, transactions and invalidation tracking go through this one database.
	public final RoomDatabase database;

	// Built once per DAO and reused for every insert. The adapter compiles its statement on the
	// database passed in.
	public final BloodInfoInsertionAdapter insertionAdapter;

	// Deletes go through this adapter, which matches rows by the entity's key.
	public final BloodInfoDeletionAdapter deletionAdapter;

	public BloodInfoDaoImpl(DBManager database) {
		this.database = database;
		this.insertionAdapter = new BloodInfoInsertionAdapter(database);
		this.deletionAdapter = new BloodInfoDeletionAdapter(database);
	}

	@Override
	public Object insert(final BloodInfo bloodInfo, Continuation<? super Unit> $completion) {
		// The true flag makes CoroutinesRoom run the callable as a transaction on Room's write
		// context. The call below also opens its own transaction, which nests inside that one.
		return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// The commit happens only if setTransactionSuccessful is reached. If insert
				// throws, endTransaction rolls back.
				database.beginTransaction();
				try {
					insertionAdapter.insert(bloodInfo);
					database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					database.endTransaction();
				}
			}
		}, $completion);
	}

	@Override
	public Object delete(final BloodInfo bloodInfo, Continuation<? super Unit> $completion)
			{
		// Runs on the same write path as insert, so a delete and an insert issued together are
		// applied one after the other, not interleaved.
		return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				// Same transaction pattern as insert. An id that is not stored deletes nothing and
				// is not an error.
				database.beginTransaction();
				try {
					deletionAdapter.handle(bloodInfo);
					database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					database.endTransaction();
				}
			}
		}, $completion);
	}

	@Override
	public BloodInfoPagingSource pagedRecords() {
		// Newest createTime first.
		final String _sql = "select * from BloodInfo order by createTime desc";
		// The second argument is the number of bind arguments. This query has none.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// The paging source keeps the statement. The table name lets it invalidate pages when
		// BloodInfo changes.
		return new BloodInfoPagingSource(_statement,database, "BloodInfo");
	}

	@Override
	public Object averageRecord(Continuation<? super BloodRecord> $completion) {
		// An aggregate without GROUP BY yields exactly one row even on an empty table, with NULL
		// values, so moveToFirst succeeds there. getInt truncates averages, e.g. 120 and 121
		// average 120.5, read as 120.
		final String _sql = "select avg(sys) as sys,avg(dia) as dia,avg(pul) as pul from BloodInfo";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// Cancelling the calling coroutine triggers this signal, which aborts a query that is
		// still running.
		final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
		return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<BloodRecord>() {
			@Override
			public BloodRecord call() throws Exception {
				// The statement is run straight on the database. The null argument means the query
				// is not tied to the cancellation signal here.
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					final BloodRecord _result;
					if(_cursor.moveToFirst()) {
						_result = new BloodRecord();
						// Columns are read by position, in the order of the select: sys 0, dia 1,
						// pul 2.
						_result.systolic = _cursor.getInt(0);
						_result.diastolic = _cursor.getInt(1);
						_result.pulse = _cursor.getInt(2);
					}else {
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
					// The cursor is closed before the statement is released, and both happen even
					// when mapping throws. The statement goes back to Room's pool and must not be
					// used after this.
					_statement.release();
				}
			}
		}, $completion);
	}

	@Override
	public Object maxRecord(Continuation<? super BloodRecord> $completion) {
		// Same single-row shape as averageRecord. On an empty table every max is NULL.
		final String _sql = "select max(sys) as sys,max(dia) as dia,max(pul) as pul from BloodInfo";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
		return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<BloodRecord>() {
			@Override
			public BloodRecord call() throws Exception {
				// On an empty table the row holds NULLs, so the BloodRecord is still created, and
				// its fields hold whatever getInt returns for NULL.
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					final BloodRecord _result;
					if(_cursor.moveToFirst()) {
						_result = new BloodRecord();
						_result.systolic = _cursor.getInt(0);
						_result.diastolic = _cursor.getInt(1);
						_result.pulse = _cursor.getInt(2);
					}else {
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
					_statement.release();
				}
			}
		}, $completion);
	}

	@Override
	public Object minRecord(Continuation<? super BloodRecord> $completion) {
		// Same single-row shape as averageRecord. On an empty table every min is NULL.
		final String _sql = "select min(sys) as sys,min(dia) as dia,min(pul) as pul from BloodInfo";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
		return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<BloodRecord>() {
			@Override
			public BloodRecord call() throws Exception {
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					final BloodRecord _result;
					if(_cursor.moveToFirst()) {
						_result = new BloodRecord();
						_result.systolic = _cursor.getInt(0);
						_result.diastolic = _cursor.getInt(1);
						_result.pulse = _cursor.getInt(2);
					}else {
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
					_statement.release();
				}
			}
		}, $completion);
	}

	@Override
	public Object groupedByDate(Continuation<? super List<BloodInfo>> $completion) {
		// Gives one row per date, newest date first. Dates compare as text, so the stored format
		// must sort in calendar order.
		final String _sql = "select * from BloodInfo where id in (select max(id) from BloodInfo group by date) order by date desc";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
		// LatestPerDayQuery maps the rows and is given both this DAO and the statement.
		return CoroutinesRoom.execute(database, false, _cancellationSignal, new LatestPerDayQuery(this,_statement), $completion);
	}

	@Override
	public Object latestRecord(Continuation<? super BloodRecord> $completion) {
		// Here "latest" means the highest id, not the highest createTime. An empty table gives no
		// row, and the result is null.
		final String _sql = "select sys,dia,pul from BloodInfo order by id Desc limit 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
		return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<BloodRecord>() {
			@Override
			public BloodRecord call() throws Exception {
				// limit 1 returns at most one row, so moveToFirst is false only when the table is
				// empty.
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					final BloodRecord _result;
					if(_cursor.moveToFirst()) {
						_result = new BloodRecord();
						_result.systolic = _cursor.getInt(0);
						_result.diastolic = _cursor.getInt(1);
						_result.pulse = _cursor.getInt(2);
					}else {
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
					_statement.release();
				}
			}
		}, $completion);
	}

	@Override
	public Object averageSince(long createTime, Continuation<? super BloodRecord> $completion) {
		// The comparison is strict: a record whose createTime equals the argument is excluded.
		// Bind indexes start at 1.
		final String _sql = "select avg(sys) as sys,avg(dia) as dia,avg(pul) as pul from BloodInfo where createTime > ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// createTime is bound as a long. With an argument of 1000, rows at 1000 are left out and
		// rows at 1001 are counted.
		_statement.bindLong(_argIndex, createTime);
		final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
		return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<BloodRecord>() {
			@Override
			public BloodRecord call() throws Exception {
				// When no row is newer than the argument, avg gives NULLs on a single row, not an
				// empty result, so a BloodRecord is still returned.
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					final BloodRecord _result;
					if(_cursor.moveToFirst()) {
						_result = new BloodRecord();
						_result.systolic = _cursor.getInt(0);
						_result.diastolic = _cursor.getInt(1);
						_result.pulse = _cursor.getInt(2);
					}else {
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
					_statement.release();
				}
			}
		}, $completion);
	}

	@Override
	public LiveData<Integer> countRecords() {
		final String _sql = "select count(id) from BloodInfo";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// This reruns whenever BloodInfo is invalidated. The statement is reused across runs, so
		// it is released only in finalize and not after each query.
		return database.getInvalidationTracker().createLiveData(new String[]{"BloodInfo"}, false, new Callable<Integer>() {
			@Override
			public Integer call() throws Exception {
				// The cursor is opened and closed on every rerun, while the same statement stays
				// bound to this LiveData.
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					final Integer _result;
					// count always returns one row, so an empty table yields 0 rather than null.
					if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
						_result = _cursor.getInt(0);
					} else {
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public Object maxByDate(Continuation<? super List<BloodInfo>> $completion) {
		// time, date, createTime and id are not aggregated, so they need not come from the row
		// holding a maximum. The three maxima can also come from different readings on the same
		// date.
		final String _sql = "select max(sys) as sys,max(dia) as dia,max(pul) as pul,time,date,createTime,id from BloodInfo group by date order by date desc";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
		// MaxPerDayQuery turns the grouped rows into BloodInfo objects and is given the statement
		// to run.
		return CoroutinesRoom.execute(database, false, _cancellationSignal, new MaxPerDayQuery(this,_statement), $completion);
	}

	@Override
	public Object minByDate(Continuation<? super List<BloodInfo>> $completion) {
		// As in maxByDate, the three minima and the plain columns can come from different rows of
		// the same date.
		final String _sql = "select min(sys) as sys,min(dia) as dia,min(pul) as pul,time,date,createTime,id from BloodInfo group by date order by date desc";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
		return CoroutinesRoom.execute(database, false, _cancellationSignal, new MinPerDayQuery(this,_statement), $completion);
	}

	@Override
	public Object averageByDate(Continuation<? super List<BloodInfo>> $completion) {
		// Averages are truncated when read as ints. The plain columns come from one row of the
		// date, not from an average.
		final String _sql = "select avg(sys) as sys,avg(dia) as dia,avg(pul) as pul,time,date,createTime,id from BloodInfo group by date order by date desc";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
		return CoroutinesRoom.execute(database, false, _cancellationSignal, new AvgPerDayQuery(this,_statement), $completion);
	}
}
