/*
 * Stand-in for the Login with Amazon access token, which is not served.
 */
package com.ixtarix.naturalsoccer;

public class AccessToken extends AuthorizationToken {
}
