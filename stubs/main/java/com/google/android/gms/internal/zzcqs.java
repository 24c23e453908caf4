/*
 * Stand-in for Google Play services' obfuscated zzcqs (a Nearby discovery event).
 */
package com.google.android.gms.internal;

public interface zzcqs {
}
