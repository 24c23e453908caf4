/*
 * Stand-in for the Whispersync identity source, which is not served; no caller uses a member of it.
 */
package com.ixtarix.naturalsoccer;

public interface IdentityStore {
}
