/*
 * Stand-in for the Whispersync storage vending client, which is not served; it never connects.
 */
package com.ixtarix.naturalsoccer;

import org.apache.http.client.HttpClient;

public class VendingClient {
    public VendingClient(String applicationName, String gameId, IdentityStore identityStore, HttpClient httpClient) {
    }
}
