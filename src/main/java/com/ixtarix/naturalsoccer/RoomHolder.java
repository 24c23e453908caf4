/*
 * Abstract source of the current OnlineRoom, supplied by subclasses.
 */
package com.ixtarix.naturalsoccer;

public abstract class RoomHolder {
    public abstract OnlineRoom getRoom();
}
