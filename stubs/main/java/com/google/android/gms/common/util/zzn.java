/*
 * Stand-in for Google Play services' obfuscated common.util.zzn (IOUtils).
 */
package com.google.android.gms.common.util;

import java.io.Closeable;
import java.io.IOException;

public final class zzn {
    private zzn() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
