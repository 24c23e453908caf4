/*
 * Stand-in for the Whispersync error handler that CloudSyncClient reports to, which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface ErrorHandler {
    void onError(SyncStatus status);
}
