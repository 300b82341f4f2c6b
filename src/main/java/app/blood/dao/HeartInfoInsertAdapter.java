/*
 * Writes a HeartInfo as one row, binding its eight fields to the statement's placeholders in
 * column order.
 */
package app.blood.dao;

import android.daily.blood.pressure.db.DBManager;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HeartInfoInsertAdapter extends EntityInsertionAdapter<HeartInfo> {
    public HeartInfoInsertAdapter(DBManager dBManager) {
        super(dBManager);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so the table can assign one; any other id is
        // kept, and OR REPLACE overwrites a row that clashes on it.
        return "INSERT OR REPLACE INTO `HeartInfo` (`heart`,`age`,`sex`,`state`,`time`,`createTime`,`date`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, HeartInfo heartInfo) {
        supportSQLiteStatement.bindLong(1, heartInfo.heart);
        supportSQLiteStatement.bindLong(2, heartInfo.age);
        supportSQLiteStatement.bindLong(3, heartInfo.sex);
        supportSQLiteStatement.bindLong(4, heartInfo.state);
        supportSQLiteStatement.bindLong(5, heartInfo.time);
        supportSQLiteStatement.bindLong(6, heartInfo.createTime);
        supportSQLiteStatement.bindLong(7, heartInfo.date);
        // Parameter 8 is the nullif argument, so a HeartInfo with id 0 reaches the table with a
        // NULL id.
        supportSQLiteStatement.bindLong(8, heartInfo.id);
    }
}
