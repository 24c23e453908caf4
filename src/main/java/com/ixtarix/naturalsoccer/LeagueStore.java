/*
 * Persists a league career as three files in one save directory. "results" is an append-only
 * binary log of finished fixtures: appendReport adds one record per match, and applyReports
 * replays all of them into the League when a save is loaded, returning how many matchdays are
 * complete. "info" is a small header rewritten on each save. "settings" is JSON written and read
 * through the shared Json instance. The League passed in is mutated in place by applyReports and
 * loadSettings.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

public class LeagueStore {
	private final Json app;
	private final League career;
	private final File directory;

	public LeagueStore(Json app, League career, File directory) {
		this.app = app;
		this.career = career;
		this.directory = directory;
	}

	/** Appends a completed fixture report to the saved game */
	public void appendReport(Fixture fixture) throws IOException {
		Scoreline report = fixture.result;
		// The FileOutputStream is opened with append set to true, so earlier reports stay and each
		// call adds one record of three shorts (6 bytes). writeShort keeps only the low 16 bits,
		// so the index and both goal counts must fit in a short to read back unchanged.
		DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(new File(directory, "results"), true)));
		out.writeShort(fixture.index);
		out.writeShort(report.home.goals);
		out.writeShort(report.away.goals);
		out.close();
	}

	/** Applies all reports appended to the saved game */
	public int applyReports() throws IOException {
		// Stays 0 when the results file is missing or unreadable, so a fresh career reports no
		// complete matchdays.
		int complete = 0;
		File file = new File(directory, "results");
		if (file.canRead()) {
			DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
			// Keyed by fixture index so that each fixture is applied once, however many records it
			// has.
			Map<Short, Scoreline> results = new HashMap<Short, Scoreline>();
			int largest = 0; //largest match number
			// Reads only while the buffered stream reports bytes available, three shorts per
			// record.
			while (in.available() > 0) {
				short index = in.readShort();
				// Tracks the highest index rather than counting records, so records written out of
				// order still give the right matchday count.
				largest = Math.max(index, largest);
				// A later record for the same fixture index replaces the earlier one, so the last
				// report wins.
				if (results.put(index, new Scoreline(in.readShort(), in.readShort())) != null) {
					System.err.println("Warning: report already exists for fixture #" + index);
				}
			}
			in.close();
			// HashMap iteration order is unspecified, so results are not applied in match order;
			// each is looked up by its index in career.fixtures.
			for (Map.Entry<Short, Scoreline> ent : results.entrySet())
				career.recordResult(career.fixtures.get(ent.getKey()), ent.getValue(), false);
			// Rounds complete follow from the highest fixture index: with 4 matches per round,
			// largest index 7 gives (7 + 1) / 4 = 2.
			complete = (largest + 1) / career.getFixturesPerMatchday();
		}
		return complete;
	}

	/**
	 * Rewrites "info" on each call: a format byte, the save time in milliseconds, then an int and
	 * the format name.
	 */
	public void saveInfo() throws IOException {
		// Append is false, so the file is truncated and holds only the latest header.
		DataOutputStream os = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(new File(directory, "info"), false)));
		os.writeByte(2);
		os.writeLong(System.currentTimeMillis());
		// Holds the total rounds once the career is complete, and the current round's index otherwise.
		os.writeInt(career.isFinished() ? career.matchdays.size() : career.matchday().index);
		// writeUTF throws on a null string, so a missing career name is written as an empty
		// string.
		os.writeUTF(FileUtils.nullToEmpty(career.name));
		os.close();
	}

	public void saveSettings() throws IOException {
		File file = new File(directory, "settings");
		// Settings are written as UTF-8 text, and the stream is closed even when saving fails.
		OutputStreamWriter os = new OutputStreamWriter(new FileOutputStream(file), "UTF8");
		try {
			app.toJson(career.settings, os);
		} catch (Exception e) {
			// Any failure while saving is wrapped, so callers only need to handle IOException.
			throw new IOException(e);
		} finally {
			os.close();
		}
	}

	public void loadSettings() {
		File file = new File(directory, "settings");
		// readFields fills the existing career.settings object rather than creating a new one, so
		// every holder of that object sees the loaded values.
		app.readFields(career.settings, new JsonReader().parse(new FileHandle(file)));
	}
}
