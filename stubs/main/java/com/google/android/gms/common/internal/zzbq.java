/*
 * Stand-in for Google Play services' obfuscated zzbq (Preconditions).
 */
package com.google.android.gms.common.internal;

public final class zzbq {
    private zzbq() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
