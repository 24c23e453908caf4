/*
 * A Squad whose factory method creates a new PlayerInstance for each new player.
 */
package com.ixtarix.naturalsoccer;

/**
 * A squad whose players are PlayerInstance objects.
 */
public class ChallengeTeam extends Squad<PlayerInstance> {

    @Override
    public PlayerInstance newPlayer() {
        return new PlayerInstance();
    }

}
