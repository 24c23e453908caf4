/*
 * Stand-in for the Amazon SDK's request failure, which is not served (thrown by RequestExecutor and
 * DataSource implementations).
 */
package com.ixtarix.naturalsoccer;

public class RequestException extends Exception {
}
