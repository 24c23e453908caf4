/*
 * Holds one team's stored fields, read and written by TeamFileBase; toString shows the name.
 */
package com.ixtarix.naturalsoccer;

public class TeamRecord {
	/**
	 * The record's position in its file; TeamFileBase sets it on read and seeks by it on write.
	 */
	public int key;
	public byte rank;
	public byte[] colors = new byte[4];
	public byte leagueLevel;
	public String name;
	public String stadium;
	public Country category;
	public ColorScheme homeKit;
	public ColorScheme awayKit;

	@Override
	public String toString() {
		return name;
	}

}
