/*
 * Room insert adapter that writes one AlarmInfo as a full row. Every column is bound from the
 * object's getters, in the same order as the column list of the INSERT.
 */
package app.blood.dao;

import android.daily.blood.pressure.db.DBManager;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes one AlarmInfo row; an existing row with the same id is replaced, an id of 0 gets a new id.
 */
public final class AlarmInfoInsertAdapter extends EntityInsertionAdapter<AlarmInfo> {
    public AlarmInfoInsertAdapter(DBManager database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `AlarmInfo` (`hour`,`minute`,`type`,`one`,`two`,`three`,`four`,`five`,`six`,`seven`,`latestNotifyDate`,`createTime`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, AlarmInfo alarm) {
        // Bind indexes start at 1 and follow the column list in createQuery: hour 1, minute 2,
        // type 3, day flags 4 to 10, latestNotifyDate 11, createTime 12, id 13. Reordering either
        // side without the other stores values in the wrong columns.
        statement.bindLong(1, alarm.getHour());
        statement.bindLong(2, alarm.getMinute());
        statement.bindLong(3, alarm.getType());
        boolean[] days = {alarm.getOne(), alarm.getTwo(), alarm.getThree(), alarm.getFour(), alarm.getFive(), alarm.getSix(), alarm.getSeven()};
        // The weekday flags are stored as 0 or 1. The index is 4 + i, so i = 0 gives 4 for one and
        // i = 6 gives 10 for seven.
        for (int i = 0; i < days.length; i++) statement.bindLong(4 + i, days[i] ? 1 : 0);
        statement.bindString(11, alarm.getNotifyDate());
        statement.bindLong(12, alarm.getCreateTime());
        statement.bindLong(13, alarm.getId());
    }
}
