/*
 * Reads rows of the Profile table into TokenRecord objects and gives BaseDao its table name,
 * columns and log tag. A shared lazily created instance comes from getInstance, while the public
 * constructor also lets callers build one over any database they pass.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ProfileDao extends BaseDao<TokenRecord>
{
  private static final String TAG = ProfileDao.class.getName();
  private static final String[] COLUMNS = TokenRecord.COLUMNS;

  /**
   * Holds the shared instance; set once under the class lock and reused regardless of the context
   * passed later.
   */
  private static ProfileDao instance = null;

  public static synchronized ProfileDao getInstance(Context context)
  {
    if (instance == null) {
      instance = new ProfileDao(DataUtils.getDatabase(context));
    }

    return instance;
  }

  public ProfileDao(SQLiteDatabase database)
  {
    super(database);
  }

  @Override
  public String getLogTag()
  {
    return TAG;
  }

  @Override
  public String getTableName()
  {
    return "Profile";
  }

  @Override
  public String[] getColumns()
  {
    return COLUMNS;
  }

  @Override
  public TokenRecord fromCursor(Cursor cursor)
  {
    TokenRecord token = null;
    if ((cursor == null) || (cursor.getCount() == 0)) {
      return token;
    }
    try
    {
      token = new TokenRecord();

      token.setId(cursor.getLong(getColumnIndex(cursor, TokenRecord.Column.ID.index)));
      token.setAppId(cursor.getString(getColumnIndex(cursor, TokenRecord.Column.APP_ID.index)));
      // Expiration time is stored as a formatted string and parsed with the shared format; an
      // unparseable value sends control to the catch and the record becomes null.
      token.setExpirationTime(DateFormats.dateFormat.parse(cursor.getString(getColumnIndex(cursor, TokenRecord.Column.EXPIRATION_TIME.index))));
      token.setData(cursor.getString(getColumnIndex(cursor, TokenRecord.Column.DATA.index)));
    }
    catch (Exception ex)
    {
      ErrorLogger.log(TAG, "" + ex.getMessage(), ex);
      // No partly filled record is returned; when the exception has no message it is logged as the
      // text null.
      token = null;
    }
    return token;
  }
}
