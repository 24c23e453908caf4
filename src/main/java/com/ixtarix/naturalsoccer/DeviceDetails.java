/*
 * Read-only accessors for the device's OS version, platform, locale, manufacturer and model.
 */
package com.ixtarix.naturalsoccer;

import java.util.Locale;

/**
 * Device and OS facts.
 */
public interface DeviceDetails {
    String getOsVersion();

    String getPlatform();

    Locale getLocale();

    String getManufacturer();

    String getModel();
}
