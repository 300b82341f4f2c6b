/*
 * Turns each page of HeartInfo rows loaded by Room's limit-offset paging into HeartInfo objects.
 * The superclass runs the query with a limit and an offset for each page and watches the given
 * tables for invalidation. It then calls convertRows with the cursor for that page.
 */
package app.blood.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public final class HeartInfoPagingSource extends LimitOffsetPagingSource<HeartInfo> {
    /**
     * strArr names the tables whose changes invalidate the source; HeartInfoDaoImpl passes
     * HeartInfo.
     */
    public HeartInfoPagingSource(RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String... strArr) {
        super(roomSQLiteQuery, roomDatabase, strArr);
    }

    @Override
    public List<HeartInfo> convertRows(Cursor cursor) {
        // Indexes are resolved by name once per page, so the mapping holds whatever order select *
        // returns; a missing column throws.
        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "heart");
        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "age");
        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        // The loop consumes every row of the page cursor, so the list size matches the number of
        // rows in that page.
        while (cursor.moveToNext()) {
            arrayList.add(new HeartInfo(cursor.getInt(columnIndexOrThrow), cursor.getInt(columnIndexOrThrow2), cursor.getInt(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getLong(columnIndexOrThrow5), cursor.getLong(columnIndexOrThrow6), cursor.getLong(columnIndexOrThrow7), cursor.getLong(columnIndexOrThrow8)));
        }
        return arrayList;
    }
}
