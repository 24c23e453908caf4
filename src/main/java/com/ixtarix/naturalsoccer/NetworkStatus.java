/*
 * Four boolean connectivity queries, implemented by AndroidNetworkStatus in
 * DefaultServiceContainer.
 */
package com.ixtarix.naturalsoccer;

public interface NetworkStatus
{
    boolean isOnline();

    boolean isWifi();

    boolean isMobile();

    boolean isRoaming();
}
