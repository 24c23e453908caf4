/*
 * Stand-in for the Whispersync sync state store, which is not served; nothing reads it here.
 */
package com.ixtarix.naturalsoccer;

public class SyncStateStore {
}
