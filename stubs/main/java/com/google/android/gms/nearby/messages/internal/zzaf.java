/*
 * Stand-in for Google Play services' obfuscated messages.internal.zzaf (a message as sent to the service).
 */
package com.google.android.gms.nearby.messages.internal;

import com.google.android.gms.nearby.messages.Message;

public final class zzaf {
    private zzaf() {
    }

    public static zzaf zza(Message message) {
        return new zzaf();
    }
}
