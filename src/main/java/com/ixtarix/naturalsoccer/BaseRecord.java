package com.ixtarix.naturalsoccer;

import android.content.ContentValues;
import android.content.Context;

/**
 * Base class for database records.
 */
public abstract class BaseRecord {
    
    /**
     * -1 marks a record that has not been stored yet; saveOrUpdate and delete rely on this
     * sentinel.
     */
    private long rowId = -1;
    
    /**
     * The database row id.
     * 
     * @return long the db row-id.
     */
    public long getRowId() {
        return rowId;
    }
    
    public void setRowId(long id) {
        rowId = id;
    }
    
    public abstract ContentValues getValues();
    public abstract <K extends BaseRecord> RecordDao<K> getDao(Context context);
    
    /**
     * Do an insert new record action.
     * 
     * @param context used to obtain the DAO
     * @return long the new rowid on success or -1 on failure.
     */
    public long save(Context context) {
        return getDao(context).insert(this);
    }
    

    /**
     * Do an update record action.
     * 
     * @param context used to obtain the DAO
     * @return true if successful
     */
    public boolean update(Context context) {
        return getDao(context).update(getRowId(), getValues());
    }

    
    /**
     * Insert or update this record as needed.
     * 
     * @param context used to obtain the DAO
     * @return true if successful
     */
    public boolean saveOrUpdate(Context context) {
        // A record that was never inserted, or was deleted, still has rowId -1 and is inserted
        // instead of updated.
        if (getRowId() == -1) {
            return getDao(context).insert(this) != -1;
        } else {
            return getDao(context).update(getRowId(), getValues());
        }
    }
    
    /**
     * Delete this database record.
     * 
     * @param context used to obtain the DAO
     * @return true on success
     */
    public boolean delete(Context context) {
        boolean isDeleted = getDao(context).delete(getRowId());
        if (isDeleted) {
            // Resetting to -1 lets a later saveOrUpdate insert the record again as a new row.
            setRowId(-1);
        }
        return isDeleted;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("rowid = ");
        builder.append(getRowId());
        builder.append("|");
        builder.append(getValues().toString());
        return builder.toString();
    }

    /**
     * @return true if both are non-null and equal
     */
    protected boolean areEqual(Object first, Object second) {
        // Two nulls count as unequal here, unlike Objects.equals.
        return (first == null || second == null) ? false : first.equals(second); 
    }
    
    
}
