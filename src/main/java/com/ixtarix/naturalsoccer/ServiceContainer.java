/*
 * Hands out the platform services; DefaultServiceContainer builds them for Android.
 */
package com.ixtarix.naturalsoccer;

public interface ServiceContainer {
    FileAccess getFileAccess();

    KeyValueStore getKeyValueStore();

    NetworkStatus getNetworkStatus();

    AppDetails getAppInfo();

    DeviceDetails getDeviceInfo();

}
