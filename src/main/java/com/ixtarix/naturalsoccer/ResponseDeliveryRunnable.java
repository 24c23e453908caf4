/*
 * Runnable that hands a zzt response to its zzp request, passes a marker string to the request,
 * then runs an optional follow-up.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.internal.zzh;
import com.google.android.gms.internal.zzp;
import com.google.android.gms.internal.zzt;

@SuppressWarnings("rawtypes")
public final class ResponseDeliveryRunnable implements Runnable {

    private final zzp request;
    private final zzt response;
    private final Runnable afterDelivery;

    public ResponseDeliveryRunnable(zzh delivery, zzp request, zzt response, Runnable afterDelivery) {
        this.request = request;
        this.response = response;
        this.afterDelivery = afterDelivery;
    }

    @Override
    public final void run() {
        // A null zzbf selects the result path and sends response.result to request.a; otherwise
        // zzbf goes to request.zzb and the result is not passed.
        if (response.zzbf == null) {
            request.a(response.result);
        } else {
            request.zzb(response.zzbf);
        }

        // zzbg picks the marker: true sends "intermediate-response" to zzb, false sends "done" to
        // a.
        if (response.zzbg) {
            request.zzb("intermediate-response");
        } else {
            request.a("done");
        }

        // afterDelivery runs last, and only when it is non-null.
        if (afterDelivery != null) {
            afterDelivery.run();
        }
    }
}
