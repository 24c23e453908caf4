package com.ixtarix.naturalsoccer;

import java.util.Locale;

/**
 * Device and OS facts.
 */
public interface DeviceInfo2 {
    String getOsVersion();

    String getPlatform();

    Locale getLocale();

    String getManufacturer();

    String getModel();
}
