package com.ixtarix.naturalsoccer;

import android.os.Build;

import java.util.Locale;

/**
 * Reads static Build fields on each call; nothing is cached.
 */
public class AndroidDeviceInfo implements DeviceInfo2 {

    /**
     * @see DeviceInfo2#getOsVersion()
     */
    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * @see DeviceInfo2#getPlatform()
     */
    @Override
    public String getPlatform() {
        // Fixed value, the same on every Android device.
        return "ANDROID";
    }

    /**
     * @see DeviceInfo2#getManufacturer()
     */
    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * @see DeviceInfo2#getModel()
     */
    @Override
    public String getModel() {
        return Build.MODEL;
    }

    /**
     * @see DeviceInfo2#getLocale()
     */
    @Override
    public Locale getLocale() {
        // Default locale at call time, so it follows later changes to the default.
        return Locale.getDefault();
    }
}
