/*
 * Buffers session events until a handler is set, then forwards them. Before setHandler is called,
 * queueEvent keeps events in a list. setHandler installs the handler, detaches the list and
 * replays it on the given executor. Events queued later go straight to the handler on the caller's
 * thread, so they can arrive before the replayed ones.
 */
package com.ixtarix.naturalsoccer;

import android.util.Log;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class SessionEventQueue {
    private static final String TAG = "GC_" + SessionEventQueue.class.getSimpleName();
    private List<SessionEvent> pendingEvents = new LinkedList();
    private SessionEventHandler handler = null;

    public void queueEvent(SessionEvent sessionEvent) {
        synchronized(this) {
            if (this.handler == null) {
                // The list is null only after setHandler has run, which at this point means the
                // handler it was given was null.
                if (this.pendingEvents == null) {
                    Log.w(TAG, "Unable to queue session event: queue is null");
                    return;
                }

                // The check comes before the add, so up to 101 events are held: at 100 one more is
                // added, and at 101 the next event is dropped.
                if (this.pendingEvents.size() > 100) {
                    Log.w(TAG, "Unable to queue session event: queue is full");
                    return;
                }

                this.pendingEvents.add(sessionEvent);
                return;
            }
        }

        // The handler is called outside the monitor, so slow handling does not block other callers
        // of queueEvent.
        this.handler.onEvent(sessionEvent);
    }

    public void setHandler(final SessionEventHandler handler, ExecutorService executor) {
        final List<SessionEvent> pending;
        synchronized(this) {
            this.handler = handler;
            pending = this.pendingEvents;
            // Detaching the list means the replay below works on a list that queueEvent can no
            // longer add to.
            this.pendingEvents = null;
        }

        // Deliver the events queued before the handler was set
        if ((pending != null) && (pending.isEmpty() == false)) {
            executor.execute(new Runnable() {
                public void run() {
                    for (SessionEvent evt : pending) {
                        handler.onEvent(evt);
                    }
                }
            });
        }
    }
}
