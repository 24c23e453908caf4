/*
 * Plain mutable entry filled by Catalog; count starts at 1 and toString shows the name.
 */
package com.ixtarix.naturalsoccer;

import java.util.ArrayList;
import java.util.List;

public class CatalogEntry implements Labeled {
	public int id;
	public Country country;
	public String name;
	public List<TeamRecord> items = new ArrayList<>();
	public int level, count = 1;

	@Override
	public String toString() {
		return name;
	}
}
