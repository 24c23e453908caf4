/*
 * Shared base for the notification classes; its zzaho override does nothing, so subclasses only
 * need to supply zzt.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.internal.zzco;

abstract class ListenerNotification<T> implements zzco<T> {
    
    @Override
    public final void zzaho() {
    }
}
