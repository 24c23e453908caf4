/*
 * Stand-in for the Whispersync sync event, which is not served; no caller uses a member of it.
 */
package com.ixtarix.naturalsoccer;

public class SyncEvent {
}
