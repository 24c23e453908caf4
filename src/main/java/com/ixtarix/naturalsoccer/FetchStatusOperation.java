/*
 * Operation that, when run against a client, reads the zzs object from zzakc and calls its zza
 * with a zzh built around a zzcrz that wraps this operation's shared callback handle.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzd;
import com.google.android.gms.internal.zzcrz;
import com.google.android.gms.nearby.messages.internal.zzah;
import com.google.android.gms.nearby.messages.internal.zzbi;
import com.google.android.gms.nearby.messages.internal.zzh;
import com.google.android.gms.nearby.messages.internal.zzs;

public final class FetchStatusOperation extends BaseMessagesOperation {

    @SuppressWarnings({"rawtypes", "unchecked"})
	public FetchStatusOperation(zzbi messagesService, GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected final void a(Api.zzb apiClient) {
        // A client that is not a zzah throws ClassCastException at this cast, before the service
        // is read.
        zzd messagesClient = (zzah) apiClient;
        zzs service = (zzs) messagesClient.zzakc();
		service.zza(new zzh(new zzcrz(getCallback())));
    }
}
