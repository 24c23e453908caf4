package com.ixtarix.naturalsoccer;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class PermissionOps {

    /**
     * Returns null below API 23, so callers must accept a null op name.
     */
    public static String getOpName(String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            return AppOpsManager.permissionToOp(permission);
        }

        //Before API 23 there is no op for a permission.
        return null;
    }

    public static int noteProxyOp(Context context, String theOp, String theCallingPackage) {
        if (Build.VERSION.SDK_INT >= 23) {
            // getSystemService(Class) also needs API 23, so this call must stay inside the version
            // check.
            return context.getSystemService(AppOpsManager.class).noteProxyOp(theOp, theCallingPackage);
        }

        //Before API 23 report mode 1 (ignored).
        return 1;
    }
}
