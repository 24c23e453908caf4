/*
 * Api.zza implementation that builds the Messages client: zza casts the options object to
 * MessagesOptions and constructs a zzah from the context, looper, callbacks, settings and options.
 * getPriority returns Integer.MAX_VALUE, the largest int.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzr;
import com.google.android.gms.nearby.messages.MessagesOptions;
import com.google.android.gms.nearby.messages.internal.zzah;

public final class MessagesClientBuilder
		extends Api.zza
		{
	public MessagesClientBuilder() {}

	@Override
	public final int getPriority()
	{
		return Integer.MAX_VALUE;
	}

	@Override
	public final Api.zze zza(Context context, Looper looper, zzr clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener)
	{
		// A null apiOptions casts to null; any other non-MessagesOptions object throws
		// ClassCastException.
		MessagesOptions messagesOptions = (MessagesOptions) apiOptions;
		return new zzah(context, looper, connectionCallbacks, onConnectionFailedListener,
				clientSettings, messagesOptions);
	}

}
