/*
 * Stand-in for the Whispersync cloud service client, which is not served; it never connects.
 */
package com.ixtarix.naturalsoccer;

public class CloudClient {
    public CloudClient(SyncConfig config) {
    }
}
