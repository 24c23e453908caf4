/*
 * Same code as PublishCallbackNotifier: zzt casts its target to PublishCallback and calls
 * onExpired.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.internal.zzcsb;
import com.google.android.gms.nearby.messages.PublishCallback;

@SuppressWarnings({"rawtypes"})
final class PublishExpiryNotifier extends zzcsb {

    @Override
    public final void zzt(Object target) {
        ((PublishCallback) target).onExpired();
    }
}
