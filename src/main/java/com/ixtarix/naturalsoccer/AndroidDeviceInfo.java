/*
 * Reports the device's OS release, manufacturer and model from android.os.Build, a fixed platform
 * name, and the JVM's default locale through the DeviceDetails getters.
 */
package com.ixtarix.naturalsoccer;

import android.os.Build;

import java.util.Locale;

public class AndroidDeviceInfo implements DeviceDetails {

    /**
     * @see DeviceDetails#getOsVersion()
     */
    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * @see DeviceDetails#getPlatform()
     */
    @Override
    public String getPlatform() {
        return "ANDROID";
    }

    /**
     * @see DeviceDetails#getManufacturer()
     */
    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * @see DeviceDetails#getModel()
     */
    @Override
    public String getModel() {
        return Build.MODEL;
    }

    /**
     * @see DeviceDetails#getLocale()
     */
    @Override
    public Locale getLocale() {
        // Read on every call, so a later Locale.setDefault change is reflected.
        return Locale.getDefault();
    }
}
