/*
 * Turns rows of the AuthorizationCode table into AuthorizationCode objects and supplies BaseDao
 * with the table name, column list and log tag. A single lazily created instance wraps the
 * database DataUtils returns on the first getInstance call. Reads map each column of the current
 * cursor row onto the object, and any failure during that mapping produces null rather than an
 * exception.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.identity.auth.device.dataobject.AuthorizationCode;

/**
 * This is the database DAO class for AuthorizationCode objects.
 *
 */
public final class AuthorizationCodeDao extends BaseDao<AuthorizationCode> {
    private static final String TAG = AuthorizationCodeDao.class.getName();
    private static final String[] COLUMNS = AuthorizationCode.a_4;

    /**
     * Created at most once, inside the synchronized getInstance, so concurrent first calls cannot
     * build two instances.
     */
    private static AuthorizationCodeDao instance = null;

    /**
     * Convenience accessor for getting an AuthorizationCodeDao instance.
     * @param context context used to open the database
     * @return the instance of AuthorizationCodeDao
     */
    public static synchronized AuthorizationCodeDao getInstance(Context context) {
        if (instance == null) {
            instance = new AuthorizationCodeDao(DataUtils.getDatabase(context));
        }

        return instance;
    }

    private AuthorizationCodeDao(SQLiteDatabase database) {
        super(database);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public AuthorizationCode fromCursor(Cursor cursor) {
        AuthorizationCode authCode = null;
        // Empty or null input gives null without a log entry.
        if ((cursor == null) || (cursor.getCount() == 0)) {
            return authCode;
        }

        try
        {
            authCode = new AuthorizationCode();

            // Four columns are read from the current row, so the cursor must already be moved to a
            // row before this method is called.
            authCode.b(cursor.getLong(getColumnIndex(cursor, AuthorizationCode.a.ROW_ID.a_3)));
            authCode.a(cursor.getString(getColumnIndex(cursor, AuthorizationCode.a.CODE.a_3)));
            authCode.b(cursor.getString(getColumnIndex(cursor, AuthorizationCode.a.APP_FAMILY_ID.a_3)));
            authCode.c(cursor.getLong(getColumnIndex(cursor, AuthorizationCode.a.AUTHORIZATION_TOKEN_ID.a_3)));
        }
        catch (Exception ex)
        {
            ErrorLogger.log(TAG, ""+ex.getMessage(), ex);
            // Any exception, including a missing column or a cursor not on a row, makes the whole
            // read return null after logging.
            authCode = null;
        }

        return authCode;
    }

    @Override
    public String getTableName() {
        return "AuthorizationCode";
    }

    @Override
    public String[] getColumns() {
        return COLUMNS;
    }
}
