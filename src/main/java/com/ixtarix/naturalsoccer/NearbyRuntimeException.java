/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package com.ixtarix.naturalsoccer;

import android.util.AndroidRuntimeException;

public final class NearbyRuntimeException extends AndroidRuntimeException {
    public NearbyRuntimeException(String message) {
        super(message);
    }
}
