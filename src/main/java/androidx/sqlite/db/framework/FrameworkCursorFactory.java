package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import functions.CursorFunction;

/**
 * Mode 0 builds the cursor from a SupportSQLiteQuery target. Any other mode treats the target as a
 * CursorFunction, so the target type must match the mode.
 */
public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    public final Object target;

    public FrameworkCursorFactory(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        switch (mode) {
            case 0:
                return FrameworkSQLiteDatabase.newQueryCursor((SupportSQLiteQuery) target, db, masterQuery, editTable, query);
            // Every non-zero mode lands here. A target of the wrong type fails with
            // ClassCastException.
            default:
                return FrameworkSQLiteDatabase.newFunctionCursor((CursorFunction) target, db, masterQuery, editTable, query);
        }
    }

    // Selects which kind of target builds the cursor.
    public final int mode;
}
