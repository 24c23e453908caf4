/*
 * Maps rows of the AppInfo table to AppInfo objects and gives the shared BaseDao logic its table
 * name, column list and log tag through the overrides below. One instance per process is created
 * lazily over the database that DataUtils opens on the first getInstance call. fromCursor reads
 * only the row the cursor currently points at, so callers position the cursor before passing it
 * in.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * This is the database DAO class for AppInfo objects.
 *
 */
public final class AppInfoDao extends BaseDao<AppInfo> {
    private static final String TAG = AppInfoDao.class.getName();
    private static final String[] COLUMNS = AppInfo.COLUMNS;

    /**
     * Set once under the class lock in getInstance and reused afterwards; the context given on
     * later calls is not used.
     */
    private static AppInfoDao instance = null;

    /**
     * Convenience accessor for getting an AppInfoDao instance.
     * @param context context used to open the database
     * @return the instance of AppInfoDao
     */
    public static synchronized AppInfoDao getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfoDao(DataUtils.getDatabase(context));
        }

        return instance;
    }

    private AppInfoDao(SQLiteDatabase database) {
        super(database);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public AppInfo fromCursor(Cursor cursor) {
        AppInfo appInfo = null;
        // A null or empty cursor yields null directly, without logging, so callers see the same
        // null as for a failed read.
        if ((cursor == null) || (cursor.getCount() == 0)) {
            return appInfo;
        }

        try
        {
            appInfo = new AppInfo();

            // The cursor must already sit on a row; otherwise the read throws and the catch below
            // returns null.
            appInfo.setRowId(cursor.getLong(getColumnIndex(cursor, AppInfo.Column.ROW_ID.getIndex())));
            appInfo.setAppFamilyId(cursor.getString(getColumnIndex(cursor, AppInfo.Column.APP_FAMILY_ID.getIndex())));
            appInfo.setAppVariantId(cursor.getString(getColumnIndex(cursor, AppInfo.Column.APP_VARIANT_ID.getIndex())));
            appInfo.setPackageName(cursor.getString(getColumnIndex(cursor, AppInfo.Column.PACKAGE_NAME.getIndex())));
            // Scopes and permissions are each stored as one comma-separated string per row and
            // split on commas before being set.
            appInfo.setAllowedScopes(DataUtils.split(cursor.getString(getColumnIndex(cursor, AppInfo.Column.ALLOWED_SCOPES.getIndex())), ","));
            appInfo.setGrantedPermissions(DataUtils.split(cursor.getString(getColumnIndex(cursor, AppInfo.Column.GRANTED_PERMISSIONS.getIndex())), ","));
            appInfo.setClientId(cursor.getString(getColumnIndex(cursor, AppInfo.Column.CLIENT_ID.getIndex())));
            appInfo.setPayload(cursor.getString(getColumnIndex(cursor, AppInfo.Column.PAYLOAD.getIndex())));
        }
        catch (Exception ex)
        {
            // Concatenating with an empty string turns a null message into the text null, so the
            // logger is never handed a null message.
            ErrorLogger.log(TAG, ""+ex.getMessage(), ex);
            // Discarding the partly filled object means a caller never receives an AppInfo with
            // some fields unset.
            appInfo = null;
        }

        return appInfo;
    }

    @Override
    public String getTableName() {
        return "AppInfo";
    }

    @Override
    public String[] getColumns() {
        return COLUMNS;
    }
}
