/*
 * Stand-in for the Login with Amazon record DAO type, which is not served: what BaseRecord asks of
 * its DAO.
 */
package com.ixtarix.naturalsoccer;

import android.content.ContentValues;

public interface RecordDao<K> {
    long insert(K record);

    boolean update(long rowId, ContentValues values);

    boolean delete(long rowId);
}
