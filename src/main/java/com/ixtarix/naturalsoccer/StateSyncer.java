/*
 * Sends controller input to a remote target: a Sender packs one input state into its buffer and
 * passes it to its owner's transport.
 */
package com.ixtarix.naturalsoccer;

import java.nio.ByteBuffer;

public class StateSyncer<T> {
    private Transport<T> transport;

    public abstract class Sender {
        ByteBuffer buffer;
        T target;
        StateSyncer owner;

        /**
         * Writes five floats and an int, 24 bytes, so the buffer needs at least that capacity;
         * synchronized keeps concurrent calls from mixing their writes in the shared buffer.
         */
        public synchronized void sendState(RemoteController.RemoteInput2 state) {
            buffer.clear();
            buffer.putFloat(state.x);
            buffer.putFloat(state.stickX);
            buffer.putFloat(state.stickY);
            buffer.putFloat(state.triggerLeft);
            buffer.putFloat(state.triggerRight);
            buffer.putInt(state.buttons);
            buffer.flip();
            owner.transport.sendWith(target, buffer, Transport.Delivery.unreliableNoDelay, 2);
        }

        public void sendAt(float time) {
            // Any failure while building or sending is printed and dropped, so the caller carries
            // on.
            try {
                sendState(createState(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public abstract RemoteController.RemoteInput2 createState(float time);

    }
}
