/*
 * Stand-in for the Whispersync syncable number type, which is not served; no caller uses a member
 * of it.
 */
package com.ixtarix.naturalsoccer;

public interface SyncableNumber {
}
