/*
 * Contract for a multiplayer room keyed by T. It covers closing or leaving the room, adding
 * listeners, adding and removing members, assigning each member a HOST or CLIENT role, and listing
 * all members or only those online.
 */
package com.ixtarix.naturalsoccer;

import java.util.Collection;

/**
 * A room of members keyed by T; roles are assigned per member.
 */
public interface OnlineRoom<T> {
    void close();

    void leave();

    void addListener(Listener<T> listener);

    void addMember(Member<T> member);

    /**
     * Takes a raw Member, so it accepts members of any type.
     */
    void setRole(Member member, OnlineRoom.Role role);

    void removeMember(Member<T> member);


    enum Role {
        HOST, CLIENT
    }

    public interface Listener<T> {}

    Collection<Member<T>> getOnlineMembers();

    Collection<Member<T>> getMembers();

}
