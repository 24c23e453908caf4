/*
 * Stand-in for the Amazon GameCircle client's start-up callback (AmazonGamesCallback), which is not
 * served.
 */
package com.ixtarix.naturalsoccer;

public interface ServicesHubCallback {
    void onServiceReady(ServicesHub serviceProvider);

    void onServiceNotReady(ServiceStatus status);
}
