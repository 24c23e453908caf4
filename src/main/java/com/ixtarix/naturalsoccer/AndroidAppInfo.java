/*
 * Reads the running app's own package record from the PackageManager once, at construction, and
 * serves its name, version name and version code through the AppDetails getters. If the lookup
 * fails, a warning is logged, packageInfo stays null and every getter returns null for the life of
 * the instance.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AndroidAppInfo implements AppDetails {

    private static Logger logger = Logger.getLogger(AndroidAppInfo.class);

    private Context context;
    private PackageInfo packageInfo;

    public AndroidAppInfo(Context context) {
        // Keeps the application context rather than the one passed in, so this object does not
        // hold on to a shorter-lived context.
        this.context = context.getApplicationContext();

        try {
            this.packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ex) {
            logger.warn("Unable to get details for package " + this.context.getPackageName());
        }
    }

    /**
     * @see AppDetails#getPackageName()
     */
    @Override
    public String getPackageName() {
        return (packageInfo != null) ? packageInfo.packageName : null;
    }

    /**
     * @see AppDetails#getVersionName()
     */
    @Override
    public String getVersionName() {
        return (packageInfo != null) ? packageInfo.versionName : null;
    }

    /**
     * @see AppDetails#getVersionCode()
     */
    @Override
    public String getVersionCode() {
        // versionCode is an int turned into decimal text, e.g. 12 becomes "12".
        return (packageInfo != null) ? String.valueOf(packageInfo.versionCode) : null;
    }
}
