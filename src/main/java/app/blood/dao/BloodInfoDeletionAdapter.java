/*
 * Gives Room the statement that deletes one BloodInfo row matched by its id. The entity's id is
 * bound as the only parameter, and its other fields play no part in the match.
 */
package app.blood.dao;

import android.daily.blood.pressure.db.DBManager;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class BloodInfoDeletionAdapter extends EntityDeletionOrUpdateAdapter<BloodInfo> {
	public BloodInfoDeletionAdapter(DBManager database) {
		super(database);
	}

	@Override
	public String createQuery() {
		return "DELETE FROM `BloodInfo` WHERE `id` = ?";
	}

	@Override
	public void bind(SupportSQLiteStatement stmt, BloodInfo value) {
		stmt.bindLong(1, value.id);
	}
}
