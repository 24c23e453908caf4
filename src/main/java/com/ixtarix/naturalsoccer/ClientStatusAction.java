/*
 * Operation on a connections client that reports its outcome later through a Status callback
 * rather than by returning.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.internal.zzclq;

public interface ClientStatusAction {
    void performWithCallback(zzclq client, zzn<Status> resultCallback);
}
