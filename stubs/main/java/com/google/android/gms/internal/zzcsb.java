/*
 * Stand-in for Google Play services' obfuscated zzcsb (a Nearby listener notification that needs no cleanup).
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.internal.zzco;

public abstract class zzcsb<L> implements zzco<L> {
    @Override
    public void zzaho() {
    }
}
