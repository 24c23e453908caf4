/*
 * The base pairing of two squads, whose default getters return null until a subclass overrides
 * getHomeTeam and getAwayTeam. The player, opponent and squad getters all delegate down to those
 * two, so overriding the pair is enough.
 */
package com.ixtarix.naturalsoccer;

/**
 * Two squads meeting in one match. Subclasses give the teams either as home and away or as the
 * player's team and its opponent; the other pair of getters follows from it, home being the
 * player's side.
 */
public class Duel<T extends Squad> {

    public T getHomeTeam() {
        return null;
    }

    public T getAwayTeam() {
        return null;
    }

    public Squad getPlayerTeam() {
        return getHomeTeam();
    }

    public Squad getOpponentTeam() {
        return getAwayTeam();
    }

    public Squad getHomeSquad() {
        return getPlayerTeam();
    }

    public Squad getAwaySquad() {
        return getOpponentTeam();
    }
}
