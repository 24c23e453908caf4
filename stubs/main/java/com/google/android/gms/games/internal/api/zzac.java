/*
 * Stand-in for Google Play services' obfuscated games.internal.api.zzac (a call on the games
 * client that completes a Task).
 */
package com.google.android.gms.games.internal.api;

import com.google.android.gms.common.api.internal.zzdf;
import com.google.android.gms.games.internal.GamesClientImpl;

public abstract class zzac<T> extends zzdf<GamesClientImpl, T> {
    protected zzac() {
    }
}
