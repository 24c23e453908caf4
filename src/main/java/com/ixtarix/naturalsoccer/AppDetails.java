package com.ixtarix.naturalsoccer;

/**
 * Values may be null when the package lookup fails.
 */
public interface AppDetails {

    /**
     * @return the package name of the application
     */
    String getPackageName();

    /**
     * @return the version name of the application
     */
    String getVersionName();

    /**
     * @return the version code of the application
     */
    String getVersionCode();
}
