/*
 * Stand-in for the Amazon SDK's data reply that DataSource returns, which is not served; no
 * caller uses a member of it.
 */
package com.ixtarix.naturalsoccer;

public class DataResponse {
}
