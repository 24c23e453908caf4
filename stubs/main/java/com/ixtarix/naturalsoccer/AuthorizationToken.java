/*
 * Stand-in for the Login with Amazon token record, which is not served: its columns, its two kinds
 * and the fields AuthorizationTokenDao fills.
 */
package com.ixtarix.naturalsoccer;

import java.util.Date;

public abstract class AuthorizationToken {
    public static final String[] COLUMNS = {
        "Id", "AppId", "Token", "CreationTime", "ExpirationTime", "MiscData", "Type", "DirectedId"
    };

    public enum Column {
        ID, APP_ID, TOKEN, CREATION_TIME, EXPIRATION_TIME, MISC_DATA, TYPE, DIRECTED_ID;

        public int getIndex() {
            return ordinal();
        }
    }

    public enum TokenType {
        ACCESS, REFRESH
    }

    private long id = -1;
    private String appId;
    private String token;
    private Date creationTime;
    private Date expirationTime;
    private byte[] miscData;
    private String directedId;

    public void setId(long id) {
        this.id = id;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    public void setExpirationTime(Date expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setMiscData(byte[] miscData) {
        this.miscData = miscData;
    }

    public void setDirectedId(String directedId) {
        this.directedId = directedId;
    }
}
