package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.nearby.messages.internal.zzah;

/**
 * An operation on the Nearby Messages API.
 *
 */
public interface MessagesOperation {

    /**
     * Executes the operation.
     *
     * @param messagesClient The Nearby Messages API client.
     * @param callback The callback to report results to.
     */
    @SuppressWarnings("rawtypes")
	void execute(zzah messagesClient, zzcl<zzn<Status>> callback);
}
