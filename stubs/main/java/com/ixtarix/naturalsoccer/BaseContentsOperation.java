/*
 * Stand-in for a missing part of the decompiled Google Drive client: the base of the calls that
 * open file contents. Here such a call only ends with its status.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.zzblk;

abstract class BaseContentsOperation extends zzblk {
    BaseContentsOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
