/*
 * Manages championship saves in five numbered slot folders under a save directory: reads each
 * slot's header info, builds a slot's folder path and deletes a slot's folder.
 */
package com.ixtarix.naturalsoccer;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SaveManager {
	public static class SaveInfo {
		public final int slot;
		public final long timestamp;
		public final int playerCount;
		public final String name;

		public SaveInfo(int slot, long timestamp, int playerCount, String name) {
			this.slot = slot;
			this.timestamp = timestamp;
			this.playerCount = playerCount;
			this.name = name;
		}

		public static SaveInfo read(int slot, File from) throws IOException {
			final DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(from)));
			final int version = in.readByte();
			final long timestamp = in.readLong();
			final int playerCount = in.readInt();
			String name = null;

			// Only format versions above 1 carry a name; an empty name becomes null, as does a
			// missing one.
			if (version > 1) {
				final String s = in.readUTF();
				if (!s.isEmpty()) {
					name = s;
				}
			}

			in.close();
			return new SaveInfo(slot, timestamp, playerCount, name);

		}
	}

	private final File saveDirectory;

	public SaveManager(File saveDirectory) {
		this.saveDirectory = saveDirectory;
	}

	public List<SaveInfo> listSaves() {
		File dir = new File(saveDirectory, "championships");
		final List<SaveInfo> saves = new ArrayList<>(5);
		// The result always has five entries indexed by slot, null where a slot has no info file
		// or could not be read, so the list index is the slot number.
		for (int i = 0; i < 5; i++) {
			File info = new File(dir, i + "/info");
			if (info.exists()) {
				try {
					final SaveInfo save = SaveInfo.read(i, info);
					saves.add(save);
				} catch (IOException e) {
					Reporter.getInstance().getErrorHandler().onError(e);
					saves.add(null);
				}
			} else {
				saves.add(null);
			}
		}
		return saves;
	}

	public File getSaveDirectory(int slot) {
		return new File(saveDirectory, "championships/" + slot);
	}

	public void deleteSave(int saveSlot) throws IOException {
		File dir = getSaveDirectory(saveSlot);
		if (dir.isDirectory()) {
			// Only files directly in the slot folder are removed; if anything remains, the folder
			// delete fails and an IOException is thrown. A slot without a folder is left alone
			// without error.
			for (File file : dir.listFiles()) {
				file.delete();
			}
			if (!dir.delete()) {
				throw new IOException("Could not delete existing save game.");
			}
		}
	}

}
