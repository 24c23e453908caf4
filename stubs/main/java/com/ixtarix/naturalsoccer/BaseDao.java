/*
 * Stand-in for the Login with Amazon DAO base class, which is not served. Sign-in is not rebuilt:
 * there is no token database (DataUtils opens none), so nothing is found and nothing is stored.
 */
package com.ixtarix.naturalsoccer;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class BaseDao<T> implements RecordDao<T> {

    protected BaseDao(SQLiteDatabase database) {
    }

    public abstract String getLogTag();

    public abstract T fromCursor(Cursor cursor);

    public abstract String getTableName();

    public abstract String[] getColumns();

    /**
     * The cursor position of the column at the given index of getColumns().
     */
    protected int getColumnIndex(Cursor cursor, int index) {
        return cursor.getColumnIndexOrThrow(getColumns()[index]);
    }

    public T getById(long id) {
        return null;
    }

    public T findByColumns(String[] columns, String[] values) {
        return null;
    }

    @Override
    public long insert(T record) {
        return -1;
    }

    @Override
    public boolean update(long rowId, ContentValues values) {
        return false;
    }

    @Override
    public boolean delete(long rowId) {
        return false;
    }
}
