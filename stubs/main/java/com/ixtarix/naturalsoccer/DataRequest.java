/*
 * Stand-in for the Amazon SDK's data request that DataSource.find takes, which is not served; no
 * caller uses a member of it.
 */
package com.ixtarix.naturalsoccer;

public class DataRequest {
}
