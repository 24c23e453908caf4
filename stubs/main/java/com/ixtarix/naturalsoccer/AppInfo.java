/*
 * Stand-in for the Login with Amazon app record, which is not served: its columns and the fields
 * AppInfoDao fills.
 */
package com.ixtarix.naturalsoccer;

public class AppInfo {
    public static final String[] COLUMNS = {
        "rowid", "AppFamilyId", "AppVariantId", "PackageName", "AllowedScopes", "GrantedPermissions", "ClientId", "Payload"
    };

    public enum Column {
        ROW_ID, APP_FAMILY_ID, APP_VARIANT_ID, PACKAGE_NAME, ALLOWED_SCOPES, GRANTED_PERMISSIONS, CLIENT_ID, PAYLOAD;

        public int getIndex() {
            return ordinal();
        }
    }

    private long rowId = -1;
    private String appFamilyId;
    private String appVariantId;
    private String packageName;
    private String[] allowedScopes;
    private String[] grantedPermissions;
    private String clientId;
    private String payload;

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setAppFamilyId(String appFamilyId) {
        this.appFamilyId = appFamilyId;
    }

    public void setAppVariantId(String appVariantId) {
        this.appVariantId = appVariantId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAllowedScopes(String[] allowedScopes) {
        this.allowedScopes = allowedScopes;
    }

    public void setGrantedPermissions(String[] grantedPermissions) {
        this.grantedPermissions = grantedPermissions;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
