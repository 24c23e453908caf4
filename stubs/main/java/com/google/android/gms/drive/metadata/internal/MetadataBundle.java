/*
 * Stand-in for Google Play services' MetadataBundle (Drive): metadata values for the service. It keeps no values here,
 * so it needs no context.
 */
package com.google.android.gms.drive.metadata.internal;

import android.content.Context;

public final class MetadataBundle {
    public MetadataBundle() {
    }

    public void setContext(Context context) {
    }
}
