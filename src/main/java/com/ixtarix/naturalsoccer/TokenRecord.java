/*
 * Holds one stored token row (app id, expiration time and a data string) and turns it into
 * ContentValues keyed by the COLUMNS names. Saving, updating and deleting come from BaseRecord,
 * which reaches ProfileDao through getDao. Equality checks the app id, then the expiration time,
 * then the data. The data is compared as JSON key by key when both sides parse, and as plain
 * strings otherwise.
 */
package com.ixtarix.naturalsoccer;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import java.util.Date;
import java.util.Iterator;

import org.json.JSONObject;

public class TokenRecord extends BaseRecord {

    private static final String TAG = TokenRecord.class.getName();
    
    /**
     * Each index selects a name in COLUMNS, so the two must stay in the same order; APP_ID.index 2
     * picks "AppId".
     */
    public enum Column {
        ID(0), EXPIRATION_TIME(1), APP_ID(2), DATA(3);
        
        public final int index;
        
        Column(int index) {
            this.index = index;
        }
    }
    
    public static final String[] COLUMNS = {
        "Id", "ExpirationTime", "AppId", "Data",
    };
    
    protected Date expirationTime;
    protected String appId;
    protected String data;
    
    @Override
    public ContentValues getValues() {
        ContentValues cv = new ContentValues();
        // The Id column is never put; the row id lives in BaseRecord and is passed to the DAO
        // separately on update.
        cv.put(COLUMNS[Column.APP_ID.index], appId);
        if (expirationTime != null) {
            cv.put(COLUMNS[Column.EXPIRATION_TIME.index], DateFormats.dateFormat.format(expirationTime));
        } else {
            // The cast picks the String overload of put, so the column is written as an explicit
            // null.
            cv.put(COLUMNS[Column.EXPIRATION_TIME.index], (String) null);
        }
        cv.put(COLUMNS[Column.DATA.index], data);
        return cv;
    }
    
    @Override
    public ProfileDao getDao(Context context) {
        return ProfileDao.getInstance(context);
    }
    
    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        // A null expiration time on either side makes the records unequal, because areEqual needs
        // both values non-null.
        if (obj != null && obj instanceof TokenRecord) {
            try {
                TokenRecord other = (TokenRecord) obj;
                isEqual = TextUtils.equals(appId, other.getAppId())
                    && areEqual(expirationTime, other.getExpirationTime())
                    && dataEquals(other);
            } catch (NullPointerException e) {
                // A null pointer during the comparison is logged, and the records count as
                // unequal.
                ErrorLogger.logError(TAG, "" + e.toString());
            }
        }
        return isEqual;
    }

    /**
     * Both getId and setId act on the row id held by BaseRecord.
     */
    public long getId() {
        return getRowId();
    }
    
    public String getAppId() {
        return appId;
    }
    
    public Date getExpirationTime() {
        return expirationTime;
    }
    
    public String getData() {
        return data;
    }
    
    public void setId(long id) {
        setRowId(id);
    }
    
    public void setAppId(String appId) {
        this.appId = appId;
    }
    
    public void setExpirationTime(Date expirationTime) {
        // The date is stored only after DateFormats.normalize, so equals compares normalized
        // values.
        this.expirationTime = DateFormats.normalize(expirationTime);
    }
    
    public void setData(String data) {
        this.data = data;
    }
    
    @Override
    public String toString() {
        return describe();
    }
    
    public String describe() {
        StringBuilder builder = new StringBuilder();
        builder.append("{ rowid=");
        builder.append(getId());
        builder.append(", appId=");
        builder.append(appId);
        builder.append(", expirationTime=");
        // A null expirationTime is shown as null, as in getValues.
        builder.append(expirationTime != null ? DateFormats.dateFormat.format(expirationTime) : null);
        builder.append(", data=");
        builder.append(data);
        builder.append(" }");
        
        return builder.toString();
    }
    
    // Compares the JSON data field by field; falls back to a plain string comparison.
    private boolean dataEquals(TokenRecord otherRec) {
        
        boolean isEqual;
        
        try {
            
            JSONObject data1 = new JSONObject(data);
            JSONObject data2 = new JSONObject(otherRec.getData());
            
            // Both records must have the same number of keys, and each key of this record must
            // match in the other data.
            Iterator<String> k1 = data1.keys();
            // For {"a":"1"} against {"a":"1","b":"2"}, the lengths 1 and 2 differ, so the loop is
            // skipped and the result is false.
            boolean isOk = data1.length() == data2.length();
            while(isOk && k1.hasNext()) {
                String fieldName = k1.next();
                // getString throws when the key is missing from data2, which sends control to the
                // string fallback below.
                if (!data1.getString(fieldName).equals(data2.getString(fieldName))) {
                    isOk = false;
                    break;
                }
            }
            isEqual = isOk;
            
        } catch (Exception e) {
            // Reached on any exception, such as null or non-JSON data or a missing key; then the
            // raw strings decide, so two null data values are equal.
            isEqual = TextUtils.equals(data, otherRec.getData());
        }
        
        return isEqual;
    }
}
