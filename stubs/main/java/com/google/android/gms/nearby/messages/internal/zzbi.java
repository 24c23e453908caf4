/*
 * Stand-in for Google Play services' obfuscated messages.internal.zzbi (the Nearby Messages API implementation).
 */
package com.google.android.gms.nearby.messages.internal;

public final class zzbi {
    private zzbi() {
    }
}
