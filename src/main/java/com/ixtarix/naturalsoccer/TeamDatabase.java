/*
 * Opens a team file and writes a header when the file is empty; otherwise it reads the version
 * byte and loads every record into a map keyed by record index. Each record is the base layout
 * from TeamFileBase plus extra bytes. loadSquad reads the player index list that follows the base
 * fields and resolves each index through a PlayerFile.
 */
package com.ixtarix.naturalsoccer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class TeamDatabase extends TeamFileBase {
	public static final TeamVersion DEFAULT_VERSION = TeamVersion.FULL;

	/**
	 * Sets header and record sizes here, and its baseLayout is passed up so the base class knows
	 * which fields to read.
	 */
	private TeamVersion version2;
	private int recordCount;
	private final Map<Integer, TeamRecord> records = new HashMap<Integer, TeamRecord>();

	public TeamDatabase(File file) throws IOException {
		super(new RandomAccessFile(file, "rw"));
		// A new file starts with the version byte and, for FULL, a zero short; recordCount stays
		// zero and nothing is loaded.
		if (this.file.length() == 0) {
			version2 = DEFAULT_VERSION;
			this.file.writeByte(version2.index);
			switch (version2) {
			case FULL:
				this.file.writeShort(0);
				break;
			default:
				break;
			}
			super.setVersion(version2.baseLayout);
		} else {
			readHeader();
		}
	}

	private void readHeader() throws IOException {
		file.seek(0);
		version2 = TeamVersion.values()[file.readByte()];
		super.setVersion(version2.baseLayout);
		// With FULL the record size is 237 + 65 = 302, so a file of 3 + 302 × 2 = 607 bytes holds
		// 2 records.
		recordCount = (int) ((file.length() - version2.headerSize) / version2.recordSize);
		assert recordCount * version2.recordSize + version2.headerSize == file.length();
		loadRecords();
	}

	/**
	 * Reads the team fields, then, from the same file position, a count byte and that many
	 * unsigned-short player indices, each loaded into a fresh player from pf. The squad object is
	 * reused and its list cleared first; I/O errors are rethrown as RuntimeException.
	 */
	public <T extends PlayerRecord> Squad<T> loadSquad(Squad<T> s, int index, PlayerFile pf) {
		try {
			readRecord(s, index);
			byte count = file.readByte();
			s.players.clear();
			for (int j = 0; j < count; j++) {
				s.players.add(pf.readPlayer(s.newPlayer(), file.readUnsignedShort()));
			}
			return s;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns null for an index with no loaded record.
	 */
	public TeamRecord getRecord(int index) {
		return records.get(index);
	}

	@Override
	protected void seekRecord(int index, int offset) throws IOException {
		// The offset lets callers land on a field inside the record rather than at its start.
		file.seek(version2.headerSize + version2.recordSize * index + offset);
	}

	private void loadRecords() throws IOException {
		for (int i = 0; i < recordCount; i++) {
			TeamRecord t = new TeamRecord();
			readRecord(t, i);
			// readRecord sets key to the index, so each map key equals the record's position.
			records.put(t.key, t);
		}
	}

	/**
	 * This is the map's live values view, so it reflects later changes to records.
	 */
	public Collection<TeamRecord> getAllRecords() {
		return records.values();
	}

	public enum TeamVersion {
		EMPTY(TeamFileBase.HeaderLayout.ORIGINAL, 0, 0),
		SHORT(TeamFileBase.HeaderLayout.ORIGINAL, 1, 65),
		/**
		 * recordExtra is added to the base layout size to give the full record size.
		 */
		FULL(TeamFileBase.HeaderLayout.ORIGINAL, 3, 65);

		public final int index = ordinal();
		public final TeamFileBase.HeaderLayout baseLayout;
		public final int headerSize;
		public final int recordSize;

		TeamVersion(TeamFileBase.HeaderLayout baseLayout, int headerSize, int recordExtra) {
			this.baseLayout = baseLayout;
			this.headerSize = headerSize;
			this.recordSize = baseLayout.size + recordExtra;
		}
	}
}
