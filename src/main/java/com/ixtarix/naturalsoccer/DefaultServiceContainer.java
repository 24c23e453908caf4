/*
 * Builds the Android-backed services once, in the constructor, and its getters hand out those same
 * instances. The key of the given NameValue names both the private SharedPreferences file and the
 * private directory that AndroidFileAccess resolves paths against, so containers built with the
 * same key share storage.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;

public class DefaultServiceContainer implements ServiceContainer {

    private final KeyValueStore keyValueStore;

    private final FileAccess fileAccess;

    private final NetworkStatus networkStatus;

    private final AppDetails appInfo;

    private final DeviceDetails deviceInfo;

    public DefaultServiceContainer(Context context, NameValue nameValue) {

        this.keyValueStore = new SharedPreferencesStore(context, nameValue);
        // Context.getDir returns the named private app directory, creating it if needed, so
        // FileAccess starts from an existing base directory.
        this.fileAccess = new AndroidFileAccess(context.getDir(nameValue.getKey(), Context.MODE_PRIVATE));
        this.networkStatus = new AndroidNetworkStatus(context);
        this.appInfo = new AndroidAppInfo(context);
        this.deviceInfo = new AndroidDeviceInfo();
    }

    /**
     * @see ServiceContainer#getFileAccess()
     */
    @Override
    public FileAccess getFileAccess() {
        return fileAccess;
    }

    /**
     * @see ServiceContainer#getKeyValueStore()
     */
    @Override
    public KeyValueStore getKeyValueStore() {
        return keyValueStore;
    }

    /**
     * @see ServiceContainer#getNetworkStatus()
     */
    @Override
    public NetworkStatus getNetworkStatus() {
        return networkStatus;
    }

    /**
     * @see ServiceContainer#getAppInfo()
     */
    @Override
    public AppDetails getAppInfo() {
        return appInfo;
    }

    /**
     * @see ServiceContainer#getDeviceInfo()
     */
    @Override
    public DeviceDetails getDeviceInfo() {
        return deviceInfo;
    }
}
