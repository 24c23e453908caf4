/*
 * Maps rows of the RequestedScope table to RequestedScope objects and looks up a single row by its
 * scope, app family id and directed id. The lone instance is created lazily over the database from
 * DataUtils and hands BaseDao its table name, columns and log tag. findScope passes a list of
 * column names and a matching list of values to the inherited findByColumns, and fromCursor reads
 * six columns from the cursor's current row.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.identity.auth.device.dataobject.RequestedScope;

/**
 * This is the database DAO class for RequestedScope objects.
 *
 */
public final class RequestedScopeDao extends BaseDao<RequestedScope> {
    private static final String TAG = RequestedScopeDao.class.getName();
    private static final String[] COLUMNS = RequestedScope.a_4;

    private static RequestedScopeDao instance = null;

    /**
     * Convenience accessor for getting a RequestedScopeDao instance.
     * @param context context used to open the database
     * @return the instance of RequestedScopeDao
     */
    public static synchronized RequestedScopeDao getInstance(Context context) {
        if (instance == null) {
            instance = new RequestedScopeDao(DataUtils.getDatabase(context));
        }

        return instance;
    }

    private RequestedScopeDao(SQLiteDatabase database) {
        super(database);
    }

    public RequestedScope findScope(String scope, String appFamilyId, String dirId) {
        RequestedScope requestedScope = null;

        // Column names are taken from COLUMNS by the same per-column value that fromCursor passes
        // to getColumnIndex. The names and values arrays are parallel: the first name pairs with
        // scope, the second with appFamilyId and the third with dirId, so reordering one array
        // without the other would match the wrong columns.
        String[] whereColumns = {COLUMNS[RequestedScope.a.SCOPE.a_3], COLUMNS[RequestedScope.a.APP_FAMILY_ID.a_3], COLUMNS[RequestedScope.a.DIRECTED_ID.a_3]};
        String[] whereClause = {scope, appFamilyId, dirId};

        // The result is whatever findByColumns returns for those three pairs.
        requestedScope = findByColumns(whereColumns, whereClause);

        return requestedScope;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public RequestedScope fromCursor(Cursor cursor) {
        RequestedScope requestedScope = null;
        // Null or empty cursors give null without logging.
        if ((cursor == null) || (cursor.getCount() == 0)) {
            return requestedScope;
        }

        try
        {
            requestedScope = new RequestedScope();

            // The same method names are called with long and String arguments, so the read type in
            // each line decides which overload runs; changing a getLong to getString here would
            // call a different method.
            requestedScope.a(cursor.getLong(getColumnIndex(cursor, RequestedScope.a.ROW_ID.a_3)));
            requestedScope.a(cursor.getString(getColumnIndex(cursor, RequestedScope.a.SCOPE.a_3)));
            requestedScope.b(cursor.getString(getColumnIndex(cursor, RequestedScope.a.APP_FAMILY_ID.a_3)));
            requestedScope.c(cursor.getString(getColumnIndex(cursor, RequestedScope.a.DIRECTED_ID.a_3)));
            requestedScope.b(cursor.getLong(getColumnIndex(cursor, RequestedScope.a.AUTHORIZATION_ACCESS_TOKEN_ID.a_3)));
            requestedScope.c(cursor.getLong(getColumnIndex(cursor, RequestedScope.a.AUTHORIZATION_REFRESH_TOKEN_ID.a_3)));
        }
        catch (Exception ex)
        {
            ErrorLogger.log(TAG, ""+ex.getMessage(), ex);
            // Any read failure, such as a cursor not yet moved to a row, is logged and turns the
            // result into null rather than a partly filled object.
            requestedScope = null;
        }

        return requestedScope;
    }

    @Override
    public String getTableName() {
        return "RequestedScope";
    }

    @Override
    public String[] getColumns() {
        return COLUMNS;
    }
}
