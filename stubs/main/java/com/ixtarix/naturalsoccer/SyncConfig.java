/*
 * Stand-in for the Whispersync configuration, which is not served; nothing reads it here.
 */
package com.ixtarix.naturalsoccer;

public class SyncConfig {
}
