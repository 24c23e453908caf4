/*
 * Adds a growable player list to a team record; subclasses supply newPlayer, which
 * TeamDatabase.loadSquad fills from a player file.
 */
package com.ixtarix.naturalsoccer;

import java.util.ArrayList;
import java.util.List;

/** A roster of players. */
public abstract class Squad<TPlayer extends PlayerRecord> extends TeamRecord {
	public List<TPlayer> players = new ArrayList<TPlayer>(32);

	public abstract TPlayer newPlayer();
}
