/*
 * Stand-in for Google Play services' Drive service response to an open-contents call (obfuscated in the library):
 * the binder of the call's cancel token.
 */
package com.google.android.gms.internal;

import android.os.IBinder;

public final class DriveServiceResponse {
    public IBinder a;

    private DriveServiceResponse() {
    }
}
