/*
 * Reads and writes fixed-size player records in a random-access file whose first byte selects a
 * PlayerVersion. The version sets the header size, the record size and whether a shirt number is
 * stored, so each record sits at headerSize + recordSize × index. A new, empty file gets a header
 * for the default version, while an existing one has its version read from the header and its
 * record count worked out from its length. readPlayer and writePlayer use the same field order,
 * and the two must stay in step.
 */
package com.ixtarix.naturalsoccer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** Fixed-size player records stored after a version header. */
public class PlayerFile extends RandomAccessStringFile {
	public static final PlayerVersion DEFAULT_VERSION = PlayerVersion.V3;

	private PlayerVersion version;
	/**
	 * Worked out from the file length and raised by appendPlayer; writePlayer alone does not
	 * change it.
	 */
	private int recordCount;

	public PlayerFile(File path) throws IOException {
		super(new RandomAccessFile(path, "rw"));
		// An empty file is treated as new: the version byte comes first, followed by a short only
		// when the version is V2.
		if (file.length() == 0) {
			version = DEFAULT_VERSION;
			file.writeByte(version.index);
			switch (version) {
			case V2:
				file.writeShort(1);
				break;
			default:
				break;
			}
			recordCount = 0;
		} else {
			readHeader();
		}
	}

	private void readHeader() throws IOException {
		file.seek(0);
		// The first byte is used as a PlayerVersion ordinal, so reordering the enum constants
		// would misread existing files.
		version = PlayerVersion.values()[file.readByte()];
		// Integer division drops any trailing partial record; under V3 a file of 3 + 212 × 5 =
		// 1063 bytes gives 5 records.
		recordCount = (int) ((file.length() - version.headerSize) / version.recordSize);
		// V1 files are exempt from the exact-length check; assertions only run when the JVM
		// enables them.
		assert version == PlayerVersion.V1 || (recordCount * version.recordSize + version.headerSize == file.length());
	}

	/**
	 * Fills the caller's editor in place and returns it, so the caller picks the PlayerRecord
	 * subtype; enum fields are stored as ordinals.
	 */
	public <T extends PlayerRecord> T readPlayer(T editor, int index) throws IOException {
		editor.index = index;
		seekRecord(index);
		editor.firstName = readString(32);
		editor.lastName = readString(32);
		editor.displayName = readString(32);
		// Two unsigned bytes hold a Country ordinal; a value past the last constant throws
		// ArrayIndexOutOfBoundsException.
		editor.footedness = Country.values()[file.readUnsignedShort()];
		editor.position = Position.values()[file.readUnsignedByte()];
		editor.salary = file.readInt();
		editor.value = file.readInt();
		// Only V3 stores the shirt number byte, which is why its recordSize is one more than V2's
		// (212 against 211).
		if (supportsField(3))
			editor.number = file.readByte();
		editor.ratings.speed = file.readByte();
		editor.ratings.power = file.readByte();
		editor.ratings.stamina = file.readByte();
		editor.ratings.accuracy = file.readByte();
		editor.ratings.control = file.readByte();
		editor.ratings.confidence = file.readByte();
		editor.ratings.agility = file.readByte();
		editor.ratings.strength = file.readByte();
		return editor;
	}

	/**
	 * Compares ordinals, so field i exists in version i and every later one.
	 */
	private boolean supportsField(int i) {
		return version.ordinal() >= i;
	}

	/**
	 * Writes the layout of the file's version; the shirt number only where the version has it.
	 */
	public void writePlayer(PlayerRecord player) throws IOException {
		seekRecord(player.index);
		writeString(player.firstName, 32);
		writeString(player.lastName, 32);
		writeString(player.displayName, 32);
		file.writeShort(player.footedness.ordinal());
		file.writeByte(player.position.ordinal());
		file.writeInt(player.salary);
		file.writeInt(player.value);
		if (supportsField(3))
			file.writeByte(player.number);
		file.writeByte(player.ratings.speed);
		file.writeByte(player.ratings.power);
		file.writeByte(player.ratings.stamina);
		file.writeByte(player.ratings.accuracy);
		file.writeByte(player.ratings.control);
		file.writeByte(player.ratings.confidence);
		file.writeByte(player.ratings.agility);
		file.writeByte(player.ratings.strength);
	}

	/**
	 * Under V3, index 2 starts at 3 + 212 × 2 = 427.
	 */
	protected void seekRecord(int index) throws IOException {
		file.seek(version.headerSize + version.recordSize * index);
	}

	public void appendPlayer(PlayerRecord player) throws IOException {
		// Takes the next index and raises recordCount before writing, so the record lands just
		// past the last existing one.
		player.index = recordCount++;
		writePlayer(player);
	}

	public enum PlayerVersion {
		/**
		 * The header byte is matched to these constants by ordinal, and supportsField also depends
		 * on their order.
		 */
		V0(0, 0),
		V1(1, 209),
		V2(3, 211),
		V3(3, 212);

		/**
		 * Equals the ordinal; this is the byte written at the start of the file.
		 */
		public final int index = ordinal();
		public final int headerSize;
		public final int recordSize;

		PlayerVersion(int headerSize, int recordSize) {
			this.headerSize = headerSize;
			this.recordSize = recordSize;
		}
	}
}
