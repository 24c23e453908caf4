/*
 * Holds one player's file data and the Attributes that scale movement. applyTo hands those ratings
 * to a Kinematics, and copyFrom overwrites this record from another one.
 */
package com.ixtarix.naturalsoccer;

import java.io.IOException;

/**
 * One player record with fields stored in the player file, plus the ratings that scale movement.
 */
public class PlayerRecord {
	//database
	public int index;

	public int value;
	public int salary;

	public byte number;

	public String firstName;
	public String lastName;
	public String displayName;
	public Country footedness;
	public Position position;

	//kinematics
	public final Attributes ratings = new Attributes();

	public String getDisplayName() {
		return displayName;
	}

	public void applyTo(Kinematics kinematics) {
		// The ratings change the given Kinematics in place; PlayerBody passes its rightKinematics
		// here at kickoff.
		ratings.applyTo(kinematics);
	}

	@Override
	public String toString() {
		// Returns displayName as it is, which is null if it was never set.
		return getDisplayName();
	}

	/**
	 * Copies every field into this player; ratings are copied field by field into this player's
	 * own Attributes.
	 */
	public void copyFrom(PlayerRecord other) {
		this.index = other.index;
		// Strings and enum values are shared references, not separate copies.
		firstName = other.firstName;
		lastName = other.lastName;
		displayName = other.displayName;
		value = other.value;
		salary = other.salary;
		footedness = other.footedness;
		position = other.position;
		number = other.number;
		// ratings is final, so its values are copied into the existing object rather than
		// replacing it.
		ratings.copyFrom(other.ratings);
	}

	/**
	 * Writes first and last name with one space between, leaving the space out when either is
	 * empty; assumes neither name is null.
	 */
	public void appendName(Appendable out) {
		try {
			// Only emptiness is checked, so a name made of spaces is still written along with the
			// separator.
			boolean noFirst = firstName.length() == 0;
			if (!noFirst) {
				out.append(firstName);
			}
			if (lastName.length() > 0) {
				// The space is written only after a first name, so an empty first name never
				// leaves a leading space.
				if (!noFirst) {
					out.append(" ");
				}
				out.append(lastName);
			}
		} catch (IOException e) {
			// IOException from the Appendable is printed and not rethrown, so the output can end
			// up partly written.
			e.printStackTrace();
		}
	}

}
