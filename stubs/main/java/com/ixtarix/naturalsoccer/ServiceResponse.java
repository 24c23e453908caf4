/*
 * Stand-in for the Login with Amazon service reply type, which is not served; no caller uses a
 * member of it.
 */
package com.ixtarix.naturalsoccer;

public interface ServiceResponse {
}
