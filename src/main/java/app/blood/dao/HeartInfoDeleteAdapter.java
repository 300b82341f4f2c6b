/*
 * Deletes one HeartInfo row matched on its id, binding the id as the statement's only parameter.
 */
package app.blood.dao;

import android.daily.blood.pressure.db.DBManager;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HeartInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter<HeartInfo> {
    @Override
    public String createQuery() {
        return "DELETE FROM `HeartInfo` WHERE `id` = ?";
    }

    public HeartInfoDeleteAdapter(DBManager dBManager) {
        super(dBManager);
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, HeartInfo heartInfo) {
        // Index 1 fills the single ? in the DELETE statement.
        supportSQLiteStatement.bindLong(1, heartInfo.id);
    }
}
