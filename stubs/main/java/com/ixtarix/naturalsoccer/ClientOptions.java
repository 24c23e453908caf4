/*
 * Stand-in for the Amazon GameCircle client options, which are not served. ClientInstanceCoordinator
 * only stores and hands them back.
 */
package com.ixtarix.naturalsoccer;

public class ClientOptions {
}
