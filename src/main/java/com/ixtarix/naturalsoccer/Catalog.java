/*
 * Reads a binary catalog file in strict field order and indexes its entries three ways: a list in
 * file order, per-country lists keyed in the order each country first appears, and a map from each
 * record to its entry. Record ids are read as ints and resolved through the given TeamDatabase as
 * they are read.
 */
package com.ixtarix.naturalsoccer;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Catalog {
	private final List<CatalogEntry> entries = new ArrayList<>();
	private final Map<Country, List<CatalogEntry>> entriesByCountry = new LinkedHashMap<>();
	private final Map<TeamRecord, CatalogEntry> entriesByKey = new HashMap<>();

	public Catalog(File path, TeamDatabase dataLoader) throws IOException {
		final DataInputStream in = new DataInputStream(new FileInputStream(path));
		in.readByte();
		in.readShort();
		short n = in.readShort();
		for (int i = 0; i < n; i++) {
			final CatalogEntry entry = new CatalogEntry();
			entries.add(entry);
			// The short is an index into Country.values(), so reordering that enum changes which
			// country each entry gets.
			entry.country = Country.values()[in.readShort()];
			entry.name = in.readUTF();
			entry.id = in.readByte();
			entry.level = in.readByte();
			entry.count = in.readByte();

			final short n2 = in.readShort();
			for (int j = 0; j < n2; j++) {
				final TeamRecord record = dataLoader.getRecord(in.readInt());
				entry.items.add(record);
				// If one record is listed by several entries, the entry read last is the one kept.
				entriesByKey.put(record, entry);
			}
			List<CatalogEntry> l2 = entriesByCountry.get(entry.country);
			if (l2 == null) {
				entriesByCountry.put(entry.country, l2 = new ArrayList<>());
			}
			l2.add(entry);
		}
		in.close();
	}

	public Set<Country> getCountries() {
		return entriesByCountry.keySet();
	}

	public List<CatalogEntry> getEntriesFor(Country country) {
		// Returns null for a country that no entry names.
		return entriesByCountry.get(country);
	}


}
