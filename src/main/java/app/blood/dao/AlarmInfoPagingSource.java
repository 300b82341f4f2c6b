/*
 * Room paging source for lists of reminders. LimitOffsetPagingSource runs the given query one page
 * at a time and hands each page's cursor to convertRows. convertRows turns the cursor into
 * AlarmInfo objects through the static rows method, which other code in the package can also call
 * on any cursor with the same columns.
 */
package app.blood.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of AlarmInfo rows for dataList; reloads when AlarmInfo changes.
 */
public final class AlarmInfoPagingSource extends LimitOffsetPagingSource<AlarmInfo> {
    public AlarmInfoPagingSource(RoomSQLiteQuery sqLiteQuery, RoomDatabase db, String... tables) {
        super(sqLiteQuery, db, tables);
    }

    @Override
    public List<AlarmInfo> convertRows(Cursor cursor) {
        // The page window (limit and offset) is already applied to the cursor, so this only maps
        // whatever rows it holds.
        return rows(cursor);
    }

    /**
     * Reads every row of a select * on AlarmInfo; the day flags are true for any nonzero value.
     */
    static List<AlarmInfo> rows(Cursor cursor) {
        String[] names = {"hour", "minute", "type", "one", "two", "three", "four", "five", "six", "seven", "latestNotifyDate", "createTime", "id"};
        int[] index = new int[names.length];
        // Columns are found by name once, before the loop, so the order of columns in the select
        // does not matter. A missing column throws before any row is read.
        for (int i = 0; i < names.length; i++) index[i] = CursorUtil.getColumnIndexOrThrow(cursor, names[i]);
        // getCount only sizes the list up front. Rows are still read one by one until moveToNext
        // returns false.
        List<AlarmInfo> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // The constructor arguments must follow the order of names: hour, minute, type, the
            // seven day flags, notify date, createTime, id. A flag stored as 2 would still read as
            // true.
            result.add(new AlarmInfo(cursor.getInt(index[0]), cursor.getInt(index[1]), cursor.getInt(index[2]),
                    cursor.getInt(index[3]) != 0, cursor.getInt(index[4]) != 0, cursor.getInt(index[5]) != 0,
                    cursor.getInt(index[6]) != 0, cursor.getInt(index[7]) != 0, cursor.getInt(index[8]) != 0,
                    cursor.getInt(index[9]) != 0, cursor.getString(index[10]), cursor.getLong(index[11]), cursor.getLong(index[12])));
        }
        return result;
    }
}
