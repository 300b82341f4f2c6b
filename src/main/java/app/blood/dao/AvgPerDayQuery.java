/*
 * Runs one prepared Room query on the DAO's database and turns every result row into a BloodInfo,
 * reading the seven columns by position rather than by name. The cursor is closed and the query
 * released in a finally block, so cleanup happens even when mapping throws, and each instance
 * serves a single call.
 */
package app.blood.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AvgPerDayQuery implements Callable<List<BloodInfo>> {
	public final RoomSQLiteQuery query;

	public final BloodInfoDaoImpl dao;

	public AvgPerDayQuery(BloodInfoDaoImpl dao, RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	/**
	 * Columns are read by index, so the query's select list must give systolic, diastolic, pulse,
	 * time, date, createTime and id in exactly that order; a reordered select would fill the wrong
	 * fields without any error.
	 */
	public List<BloodInfo> call() throws Exception {
		Cursor _cursor = DBUtil.query(dao.database, query, false, null);
		try {
			final List<BloodInfo> _result = new ArrayList<BloodInfo>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final BloodInfo _item;
				final int _tmpSystolic;
				_tmpSystolic = _cursor.getInt(0);
				final int _tmpDiastolic;
				_tmpDiastolic = _cursor.getInt(1);
				final int _tmpPulse;
				_tmpPulse = _cursor.getInt(2);
				final String _tmpTime;
				if (_cursor.isNull(3)) {
					_tmpTime = null;
				} else {
					_tmpTime = _cursor.getString(3);
				}
				final String _tmpDate;
				if (_cursor.isNull(4)) {
					_tmpDate = null;
				} else {
					_tmpDate = _cursor.getString(4);
				}
				final long _tmpCreateTime;
				_tmpCreateTime = _cursor.getLong(5);
				final long _tmpId;
				_tmpId = _cursor.getLong(6);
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
