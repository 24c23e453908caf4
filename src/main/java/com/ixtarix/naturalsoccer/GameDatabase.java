/*
 * Opens the game's data files together: player settings, the team database, the catalog and the
 * roster. Each is held in a final field for the life of the object.
 */
package com.ixtarix.naturalsoccer;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class GameDatabase {
	/**
	 * Fixed identifier, the same for every instance.
	 */
	private UUID saveId = UUID.fromString("c2a5eff0-32b0-4b36-9235-fed2753abe15");

	public final PlayerFile settings;

	public final TeamDatabase dataLoader;

	public final Catalog catalog;

	public final RosterFile storage;

	/**
	 * All four files load eagerly in this order; the catalog needs the team database already
	 * loaded. Any IOException is rethrown as an Error.
	 */
	public GameDatabase(DataFactory gameContext, File rootPath, File catalogFile, File teamFile, File playerFile, File rosterFile) {
		try {
			settings = new PlayerFile(playerFile);
			dataLoader = new TeamDatabase(teamFile);
			catalog = new Catalog(catalogFile, dataLoader);
			storage = new RosterFile(gameContext, rosterFile);
		} catch (IOException e) {
			// Error is unchecked, so an unreadable file makes construction fail outright and no
			// part-built database is returned.
			throw new Error(e);
		}
	}


}
