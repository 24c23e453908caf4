/*
 * Reads a list of formations from a binary stream: two shorts are skipped, a third gives the
 * count, and each formation is parsed by ZoneFormation.read with the shared factory. The result is
 * exposed as entries, and copyTo copies the source file and parses the copy again.
 */
package com.ixtarix.naturalsoccer;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class RosterFile {
	public final List<Formation> entries = new ArrayList<>();
	private final DataFactory factory;
	private File file;

	public RosterFile(DataFactory factory, File path) throws IOException {
		this.factory = factory;
		this.file = path;
		FileInputStream fis = new FileInputStream(path);
		readEntries(fis);
		fis.close();
	}

	public RosterFile(DataFactory factory, InputStream factoryData) throws IOException {
		this.factory = factory;
		this.file = null;
		readEntries(factoryData);
	}

	private void readEntries(InputStream in) throws IOException {
		DataInputStream data_in = new DataInputStream(in);
		// two leading header values are skipped
		data_in.readShort();
		data_in.readShort();
		// A zero or negative count leaves entries empty; each formation reads its own bytes, so
		// the stream must sit right after the count.
		short number_of_formations = data_in.readShort();
		for (int i = 0; i < number_of_formations; i++) {
			entries.add(ZoneFormation.read(factory, data_in));
		}
	}

	/**
	 * The returned object parses the new file itself, so its entries list is separate from this
	 * one's.
	 */
	public RosterFile copyTo(File dst) throws IOException {
		FileUtils.copyFile(file, dst);
		return new RosterFile(factory, dst);
	}

	public void close() {
	}
}
