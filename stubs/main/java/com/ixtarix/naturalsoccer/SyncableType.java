/*
 * Stand-in for the Whispersync syncable types, which are not served: those the number classes name.
 */
package com.ixtarix.naturalsoccer;

public enum SyncableType {
    HIGHEST_NUMBER,
    LATEST_NUMBER_LIST,
    LOWEST_NUMBER_LIST
}
