/*
 * Stand-in for Google Play services' GamesClientStatusCodes, with its obfuscated helpers:
 * zzdh makes the Status for a code, zzdi maps a games service code to a client code (unchanged here).
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.Status;

public final class GamesClientStatusCodes {
    private GamesClientStatusCodes() {
    }

    public static Status zzdh(int statusCode) {
        return new Status(statusCode);
    }

    public static int zzdi(int statusCode) {
        return statusCode;
    }
}
