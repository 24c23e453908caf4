/*
 * Stand-in for Google Play services' ConnectionResolution (Nearby Connections).
 */
package com.google.android.gms.nearby.connection;

import com.google.android.gms.common.api.Status;

public interface ConnectionResolution {
    Status getStatus();
}
