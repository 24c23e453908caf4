/*
 * Stand-in for Google Play services' obfuscated messages.internal.zzab (the service side of a subscribe callback).
 */
package com.google.android.gms.nearby.messages.internal;

public abstract class zzab {
    public abstract void onExpired();
}
