/*
 * Runs one prepared Room query on the DAO's database and maps every row to a BloodInfo, finding
 * each column by name. The cursor is closed and the query released in a finally block, so both
 * happen even if mapping throws, and an instance serves one call.
 */
package app.blood.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LatestPerDayQuery implements Callable<List<BloodInfo>> {
	/**
	 * Holds the bound query that call runs. It is released at the end of that call, so it must not
	 * be run a second time.
	 */
	public final RoomSQLiteQuery query;

	public final BloodInfoDaoImpl dao;

	public LatestPerDayQuery(BloodInfoDaoImpl dao, RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	public List<BloodInfo> call() throws Exception {
		Cursor _cursor = DBUtil.query(dao.database, query, false, null);
		try {
			// Indexes are resolved by column name, so the select may order its columns freely. An
			// absent column, such as createTime, makes the call throw, and the finally block still
			// cleans up.
			final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
			final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
			final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pul");
			final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
			final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
			final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			// A query that matches no rows gives an empty list, not null.
			final List<BloodInfo> _result = new ArrayList<BloodInfo>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final BloodInfo _item;
				final int _tmpSystolic;
				_tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
				final int _tmpDiastolic;
				_tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
				final int _tmpPulse;
				_tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
				final String _tmpTime;
				if (_cursor.isNull(_cursorIndexOfTime)) {
					_tmpTime = null;
				} else {
					_tmpTime = _cursor.getString(_cursorIndexOfTime);
				}
				final String _tmpDate;
				if (_cursor.isNull(_cursorIndexOfDate)) {
					_tmpDate = null;
				} else {
					_tmpDate = _cursor.getString(_cursorIndexOfDate);
				}
				final long _tmpCreateTime;
				_tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				_item = new BloodInfo(_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpTime,_tmpDate,_tmpCreateTime,_tmpId);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			query.release();
		}
	}
}
