/*
 * Stand-in for Login with Amazon's com.amazon.identity.auth.device.AuthError, which is not served:
 * a failure with a message and a kind (the nested enum b).
 */
package com.amazon.identity.auth.device;

public class AuthError extends Exception {
    public enum b {
        ERROR_JSON
    }

    private final b type;

    public AuthError(String message, b type) {
        super(message);
        this.type = type;
    }
}
