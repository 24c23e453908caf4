/*
 * Shared transport that connects to nothing: getPeer returns null, send returns 0 and sendWith
 * returns false.
 */
package com.ixtarix.naturalsoccer;

import java.nio.ByteBuffer;

public class NullTransport implements Transport<Void> {
    private NullTransport() {
    }

    public static final NullTransport instance = new NullTransport();

    @Override
    public Peer<Void> getPeer() {
        return null;
    }

    @Override
    public boolean sendWith(Void player1, ByteBuffer buffer, Delivery delivery, int flags) {
        return false;
    }

    @Override
    public int send(Void player, ByteBuffer state, int flags) {
        return 0;
    }

}
