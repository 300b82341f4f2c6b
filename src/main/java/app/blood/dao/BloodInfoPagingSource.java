/*
 * Feeds BloodInfo rows into Paging through Room's limit/offset source. The base class runs the
 * query one page at a time and passes each page's cursor to convertRows, which maps it to a list.
 * The tables given to the constructor are the ones whose changes invalidate this source.
 */
package app.blood.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public final class BloodInfoPagingSource extends LimitOffsetPagingSource<BloodInfo> {
	public BloodInfoPagingSource(RoomSQLiteQuery sqLiteQuery, RoomDatabase db, String... tables) {
		super(sqLiteQuery,db,tables);
	}

	@Override
	public List<BloodInfo> convertRows(Cursor cursor) {
		final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(cursor, "sys");
		final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(cursor, "dia");
		final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(cursor, "pul");
		final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
		final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
		final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
		final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
		// The list is sized to the page's row count, and an empty page yields an empty list.
		final List<BloodInfo> _result = new ArrayList<>(cursor.getCount());
		while (cursor.moveToNext()) {
			final BloodInfo _item;
			final int _tmpSystolic;
			_tmpSystolic = cursor.getInt(_cursorIndexOfSystolic);
			final int _tmpDiastolic;
			_tmpDiastolic = cursor.getInt(_cursorIndexOfDiastolic);
			final int _tmpPulse;
			_tmpPulse = cursor.getInt(_cursorIndexOfPulse);
			final String _tmpTime;
			if (cursor.isNull(_cursorIndexOfTime)) {
				_tmpTime = null;
			} else {
				_tmpTime = cursor.getString(_cursorIndexOfTime);
			}
			final String _tmpDate;
			if (cursor.isNull(_cursorIndexOfDate)) {
				_tmpDate = null;
			} else {
				_tmpDate = cursor.getString(_cursorIndexOfDate);
			}
			final long _tmpCreateTime;
			_tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
			final long _tmpId;
			_tmpId = cursor.getLong(_cursorIndexOfId);
			_item = new BloodInfo(_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpTime,_tmpDate,_tmpCreateTime,_tmpId);
			_result.add(_item);
		}
		return _result;
	}
}
