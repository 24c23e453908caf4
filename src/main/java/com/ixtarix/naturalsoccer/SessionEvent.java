/*
 * An immutable event holding a tag and the wall-clock time, in milliseconds, at which it was
 * created.
 */
package com.ixtarix.naturalsoccer;

public class SessionEvent {
    private final long creationTime;
    private final String tag;

    public SessionEvent(String tag) {
        this.creationTime = System.currentTimeMillis();
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public long getCreationTime() {
        return creationTime;
    }
}
