/*
 * Reads and writes the team fields shared by every record: name, category, two kits, colour or
 * league bytes, rank and stadium. Subclasses choose where a record starts by implementing
 * seekRecord, and they must call setVersion before any read or write, since the layout decides
 * which colour fields are used. writeSquad writes a player count and 32 index slots.
 */
package com.ixtarix.naturalsoccer;

import java.io.IOException;
import java.io.RandomAccessFile;

/** Base for files holding fixed-size team records after a version header. */
public abstract class TeamFileBase extends RandomAccessStringFile {

	private HeaderLayout version;

	public TeamFileBase(RandomAccessFile file) {
		super(file);
	}

	protected void setVersion(HeaderLayout version) {
		this.version = version;
	}

	/**
	 * Sets key to the index read from, so writeRecord later targets the same slot.
	 */
	protected void readRecord(TeamRecord t, int index) throws IOException {
		seekRecord(index, 0);
		t.key = index;
		t.name = readString(64);
		t.category = Country.values()[file.readUnsignedShort()];
		t.homeKit = readKit();
		t.awayKit = readKit();
		// ORIGINAL stores one colour byte plus the league level; the other branch stores four
		// colour bytes and no league level, which takes two bytes more.
		if (version == HeaderLayout.ORIGINAL) {
			t.colors[0] = file.readByte();
			t.leagueLevel = file.readByte();
		} else {
			t.colors[0] = file.readByte();
			t.colors[1] = file.readByte();
			t.colors[2] = file.readByte();
			t.colors[3] = file.readByte();
		}
		t.rank = file.readByte();
		t.stadium = readString(32);
	}

	/**
	 * Reads five ints in the order writeKit writes them.
	 */
	ColorScheme readKit() throws IOException {
		return new ColorScheme(file.readInt(), file.readInt(), file.readInt(), file.readInt(), file.readInt());
	}

	protected void writeKit(ColorScheme homeKit) throws IOException {
		file.writeInt(homeKit.primary);
		file.writeInt(homeKit.secondary);
		file.writeInt(homeKit.tertiary);
		file.writeInt(homeKit.quaternary);
		file.writeInt(homeKit.quinary);
	}

	/**
	 * Mirrors readRecord; field order and widths must match it, or stored records will not read
	 * back.
	 */
	public void writeRecord(TeamRecord t) throws IOException {
		seekRecord(t.key, 0);
		writeString(t.name, 64);
		file.writeShort(t.category.ordinal());
		writeKit(t.homeKit);
		writeKit(t.awayKit);
		if (version == HeaderLayout.ORIGINAL) {
			file.writeByte(t.colors[0]);
			file.writeByte(t.leagueLevel);
		} else {
			file.writeByte(t.colors[0]);
			file.writeByte(t.colors[1]);
			file.writeByte(t.colors[2]);
			file.writeByte(t.colors[3]);
		}
		file.writeByte(t.rank);
		writeString(t.stadium, 32);
	}

	/**
	 * Writes a count byte and then exactly 32 two-byte slots, padding unused ones with -1, so the
	 * block is 1 + 64 = 65 bytes, the extra size TeamDatabase adds per record.
	 */
	protected void writeSquad(Squad<? extends PlayerRecord> squad) throws IOException {
		file.writeByte(squad.players.size());
		for (int i = 0; i < 32; i++) {
			if (i < squad.players.size()) {
				file.writeShort(squad.players.get(i).index);
			} else {
				file.writeShort(-1);
			}
		}
	}

	public enum HeaderLayout {
		/**
		 * The size is the base record size that TeamVersion adds its extra bytes to.
		 */
		ORIGINAL(237);

		public final int index = ordinal();
		public final int size;

		HeaderLayout(int size) {
			this.size = size;
		}
	}

	protected abstract void seekRecord(int index, int offset) throws IOException;
}
