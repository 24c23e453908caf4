/*
 * Stand-in for the Whispersync cloud data source, which is not served; it never connects.
 */
package com.ixtarix.naturalsoccer;

public class CloudDataSource {
    public CloudDataSource(RequestSigner signer, CloudClient cloudClient, ClockSource clock) {
    }
}
