/*
 * Stand-in for Google Play services' obfuscated games.internal.zzq (registers a listener on the
 * games client).
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.api.internal.zzct;

public abstract class zzq<L> extends zzct<GamesClientImpl, L> {
    protected zzq(zzcl<L> holder) {
        super(holder);
    }
}
