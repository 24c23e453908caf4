/*
 * Sends byte buffers to players of type T, either with flags or with a chosen delivery mode and
 * channel.
 */
package com.ixtarix.naturalsoccer;

import java.nio.ByteBuffer;

public interface Transport<T> {
    public enum Delivery {
        unreliable,
        unreliableNoDelay,
        reliable,
        reliableWithBuffering
    }

    Peer<T> getPeer();

    int send(T player, ByteBuffer state, int flags);

    boolean sendWith(T player, ByteBuffer state, Delivery delivery, int channel);

}
