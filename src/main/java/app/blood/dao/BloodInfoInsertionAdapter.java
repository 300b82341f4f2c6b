/*
 * Gives Room an insert-or-replace statement for BloodInfo and binds an entity's seven fields to
 * its placeholders in column order, with a null time or date stored as NULL.
 */
package app.blood.dao;

import android.daily.blood.pressure.db.DBManager;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class BloodInfoInsertionAdapter extends EntityInsertionAdapter<BloodInfo> {
	public BloodInfoInsertionAdapter(DBManager database) {
		super(database);
	}

	@Override
	public String createQuery() {
		// nullif turns an id of 0 into NULL, so an entity with id 0 is stored with no explicit id,
		// while an id such as 5 replaces any conflicting row.
		return "INSERT OR REPLACE INTO `BloodInfo` (`sys`,`dia`,`pul`,`time`,`date`,`createTime`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
	}

	@Override
	public void bind(SupportSQLiteStatement stmt, BloodInfo value) {
		stmt.bindLong(1, value.systolic);
		stmt.bindLong(2, value.diastolic);
		stmt.bindLong(3, value.pulse);
		if(value.time == null) {
			stmt.bindNull(4);
		} else {
			stmt.bindString(4, value.time);
		}
		if(value.date == null) {
			stmt.bindNull(5);
		} else {
			stmt.bindString(5, value.date);
		}
		stmt.bindLong(6, value.createTime);
		stmt.bindLong(7, value.id);
	}
}
