package com.ixtarix.naturalsoccer;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * A helper class to simplify permission checking.
 */
public final class PermissionChecker {

    /**
     * Status code for a permission check that was successful.
     *
     */
    public static final int PERMISSION_GRANTED = 0;

    /**
     * Status code for a permission check that failed because the permission has not been granted.
     *
     */
    public static final int PERMISSION_DENIED = -1;

    /**
     * Status code for a permission check that failed because the corresponding app op for the
     * permission has not been allowed.
     *
     */
    public static final int PERMISSION_DENIED_APP_OP = -2;

    /**
     * Checks whether a particular permission has been granted, and checks the corresponding app op
     * if one exists for this permission.
     *
     * @param context Context for accessing resources.
     * @param permission The permission to check.
     * @param pid The process id for which you want to check the permission.
     * @param uid The user id for which you want to check the permission.
     * @param packageName The name of the package that this app op should be verified for.
     *   If {@code null} is passed then the first package associated with the uid is used.
     * @return {@link #PERMISSION_GRANTED} if the specified permission is allowed,
     *   {@link #PERMISSION_DENIED} if the specified permission is not allowed or
     *   {@link #PERMISSION_DENIED_APP_OP} if the corresponding app op is not allowed.
     */
    public static int checkAppPermission(Context context, String permission, int pid, int uid,
                                         String packageName) {
        // A plain denial returns at once and the app op is never looked up.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        }
        // Permissions with no matching app op are decided by the permission check alone.
        String appOp = PermissionOps.getOpName(permission);
        if (appOp == null) {
            return PERMISSION_GRANTED;
        }
        // With no package name, the first package registered for the uid is used; shared uids can
        // map to several packages.
        if (packageName == null) {
            String packages[] = context.getPackageManager().getPackagesForUid(uid);
            // A uid with no packages cannot have its app op checked, so the result is a denial,
            // not success.
            if (packages == null || packages.length <= 0) {
                return PERMISSION_DENIED;
            }
            packageName = packages[0];
        }
        // Any mode other than MODE_ALLOWED, including ignored or default, counts as an app op
        // denial.
        if (PermissionOps.noteProxyOp(context, appOp, packageName) !=
                AppOpsManager.MODE_ALLOWED) {
            return PERMISSION_DENIED_APP_OP;
        }
        return PERMISSION_GRANTED;
    }

    /**
     * Checks whether the current process has been granted a particular permission.
     *
     * @param context Context for accessing resources.
     * @param permission The permission to check.
     * @return {@link #PERMISSION_GRANTED} if the specified permission is allowed,
     *   {@link #PERMISSION_DENIED} if the specified permission is not allowed or
     *   {@link #PERMISSION_DENIED_APP_OP} if the corresponding app op is not allowed.
     */
    public static int checkPermission(Context context, String permission) {
        // Checks the calling process's own pid, uid and package, so the package is never looked up
        // from the uid.
        final int pid = Process.myPid();
        final int uid = Process.myUid();
        final String packageName = context.getPackageName();
        return checkAppPermission(context, permission, pid, uid, packageName);
    }


}
