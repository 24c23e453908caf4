/*
 * Stand-in for the Amazon SDK's network reply that HttpExecutor returns, which is not served; no
 * caller uses a member of it.
 */
package com.ixtarix.naturalsoccer;

public class NetworkResponse {
}
