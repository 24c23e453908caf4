/*
 * Stand-in for the Whispersync request signer, which is not served; it signs nothing here.
 */
package com.ixtarix.naturalsoccer;

public class RequestSigner {
    public RequestSigner(IdentityStore identityStore, String gameId) {
    }
}
