/*
 * Room adapter that removes one AlarmInfo row, matched on its primary key.
 */
package app.blood.dao;

import android.daily.blood.pressure.db.DBManager;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes by id alone.
 */
public final class AlarmInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter<AlarmInfo> {
    public AlarmInfoDeleteAdapter(DBManager database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `AlarmInfo` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, AlarmInfo alarm) {
        // The only placeholder is index 1, so nothing but the id is read, and an AlarmInfo whose
        // other fields are unset still deletes the stored row.
        statement.bindLong(1, alarm.getId());
    }
}
