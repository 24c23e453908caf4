/*
 * Loads rows of the AuthorizationToken table, choosing the concrete token object through
 * TokenFactory from the stored type before filling its fields. The single instance is built lazily
 * over the database from DataUtils, and BaseDao receives the table name, columns and log tag from
 * the overrides. findById delegates the lookup to the inherited getById. Timestamps are kept as
 * text and parsed with the shared DateFormats.dateFormat, and any failure while reading a row
 * yields null.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * This is the database DAO class for AuthorizationToken objects.
 *
 */
public final class AuthorizationTokenDao extends BaseDao<AuthorizationToken> {
    private static final String TAG = AuthorizationTokenDao.class.getName();
    private static final String[] COLUMNS = AuthorizationToken.COLUMNS;

    private static AuthorizationTokenDao instance = null;

    /**
     * Convenience accessor for getting an AuthorizationTokenDao instance.
     * @param context context used to open the database
     * @return the instance of AuthorizationTokenDao
     */
    public static synchronized AuthorizationTokenDao getInstance(Context context) {
        if (instance == null) {
            instance = new AuthorizationTokenDao(DataUtils.getDatabase(context));
        }

        return instance;
    }

    private AuthorizationTokenDao(SQLiteDatabase database) {
        super(database);
    }

    /**
     * Returns whatever the inherited getById gives for the id, with no further checks.
     */
    public AuthorizationToken findById(long id) {
        AuthorizationToken token = getById(id);

        return token;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public AuthorizationToken fromCursor(Cursor cursor) {
        AuthorizationToken token = null;
        if ((cursor == null) || (cursor.getCount() == 0)) {
            return token;
        }

        try
        {
            // The TYPE column holds the position of the constant in TokenType.values(), so a
            // stored 0 selects the first declared type; a value outside that range throws and ends
            // in the catch. The token object has to exist before the setters below can run, so its
            // type is read first.
            token = TokenFactory.create(AuthorizationToken.TokenType.values()[cursor.getInt(getColumnIndex(cursor, AuthorizationToken.Column.TYPE.getIndex()))]);

            token.setId(cursor.getLong(getColumnIndex(cursor, AuthorizationToken.Column.ID.getIndex())));
            token.setAppId(cursor.getString(getColumnIndex(cursor, AuthorizationToken.Column.APP_ID.getIndex())));
            token.setToken(cursor.getString(getColumnIndex(cursor, AuthorizationToken.Column.TOKEN.getIndex())));
            // Creation and expiration times are stored as formatted strings; a value the shared
            // format cannot parse throws, and the token is then discarded.
            token.setCreationTime(DateFormats.dateFormat.parse(cursor.getString(getColumnIndex(cursor, AuthorizationToken.Column.CREATION_TIME.getIndex()))));
            token.setExpirationTime(DateFormats.dateFormat.parse(cursor.getString(getColumnIndex(cursor, AuthorizationToken.Column.EXPIRATION_TIME.getIndex()))));
            // Miscellaneous data is read as raw bytes rather than text.
            token.setMiscData(cursor.getBlob(getColumnIndex(cursor, AuthorizationToken.Column.MISC_DATA.getIndex())));
            token.setDirectedId(cursor.getString(getColumnIndex(cursor, AuthorizationToken.Column.DIRECTED_ID.getIndex())));
        }
        catch (Exception ex)
        {
            ErrorLogger.log(TAG, ""+ex.getMessage(), ex);
            // Returning null instead of a half-built token keeps callers from seeing a token of
            // the right type with missing times or ids.
            token = null;
        }

        return token;
    }

    @Override
    public String getTableName() {
        return "AuthorizationToken";
    }

    @Override
    public String[] getColumns() {
        return COLUMNS;
    }
}
