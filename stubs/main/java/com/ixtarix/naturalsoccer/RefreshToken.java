/*
 * Stand-in for the Login with Amazon refresh token, which is not served.
 */
package com.ixtarix.naturalsoccer;

public class RefreshToken extends AuthorizationToken {
}
