/*
 * Adapts service callbacks to a held Connections.MessageListener. Disconnect records become
 * MessageDisconnectedEvent and incoming payload records become MessageReceivedEvent, and each is
 * passed to the holder's zza.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.internal.zzbq;
import com.google.android.gms.internal.zzcow;
import com.google.android.gms.internal.zzcqe;
import com.google.android.gms.internal.zzcqk;
import com.google.android.gms.internal.zzcqm;
import com.google.android.gms.nearby.connection.Connections;

@Deprecated
final class MessageListenerAdapter extends zzcow {
    
    private final zzcl<Connections.MessageListener> listener;
    
    MessageListenerAdapter(zzcl<Connections.MessageListener> listenerHolder) {
        super();
        this.listener = zzbq.checkNotNull(listenerHolder);
    }
    
    @Override
    public final void zza(zzcqe disconnect) {
        this.listener.zza(new MessageDisconnectedEvent(this, disconnect));
    }
    
    @Override
    public final void zza(zzcqk message) {
        this.listener.zza(new MessageReceivedEvent(this, message));
    }
    
    /**
     * Transfer updates produce no event, so a MessageListener never hears about payload progress.
     */
    @Override
    public final void zza(zzcqm transferUpdate) {
    }
}
