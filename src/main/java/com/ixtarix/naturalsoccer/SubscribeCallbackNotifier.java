/*
 * zzcsb subclass whose zzt casts its target to SubscribeCallback and calls onExpired; a target of
 * another type throws ClassCastException.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.internal.zzcsb;
import com.google.android.gms.nearby.messages.SubscribeCallback;

@SuppressWarnings({"rawtypes"})
final class SubscribeCallbackNotifier extends zzcsb {

    @Override
    public final void zzt(Object target) {
        ((SubscribeCallback)target).onExpired();
    }
}
