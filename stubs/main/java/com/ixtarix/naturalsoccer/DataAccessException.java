/*
 * Stand-in for the Amazon SDK's data access failure that DataSource declares, which is not served.
 */
package com.ixtarix.naturalsoccer;

public class DataAccessException extends Exception {
}
