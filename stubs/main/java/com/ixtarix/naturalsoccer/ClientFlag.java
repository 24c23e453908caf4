/*
 * Stand-in for the Amazon GameCircle client flags, which are not served. ClientInstanceCoordinator
 * only stores and hands them back, so no flag is named.
 */
package com.ixtarix.naturalsoccer;

public enum ClientFlag {
}
