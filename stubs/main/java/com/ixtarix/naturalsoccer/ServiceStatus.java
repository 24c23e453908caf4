/*
 * Stand-in for the Amazon GameCircle client's status (AmazonGamesStatus), which is not served.
 * The service here is never ready, so the only status is that it cannot be reached.
 */
package com.ixtarix.naturalsoccer;

public enum ServiceStatus {
    CANNOT_BIND
}
