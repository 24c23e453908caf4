/*
 * Stand-in for Google Play services' obfuscated messages.internal.zzv (the service side of a publish callback).
 */
package com.google.android.gms.nearby.messages.internal;

public abstract class zzv {
    public abstract void onExpired();
}
