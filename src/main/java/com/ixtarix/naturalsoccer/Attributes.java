/*
 * Holds eight player ratings as bytes and turns them into multipliers on a Kinematics object; the
 * fill constructor and copyFrom set all eight at once.
 */
package com.ixtarix.naturalsoccer;

public class Attributes {
	public byte strength, agility, confidence, control, accuracy, stamina, power, speed;

	public Attributes() {
	}

	public Attributes(byte v) {
		strength = v;
		agility = v;
		confidence = v;
		control = v;
		accuracy = v;
		stamina = v;
		power = v;
		speed = v;
	}

	/**
	 * Maps a rating linearly onto 0.7 + 0.4 × rating/100, so 0 gives 0.7, 50 gives 0.9 and 100
	 * gives 1.1.
	 */
	private float scale(float stat, float stamina) {
		return (float) ((stat / 100) * 0.4 + 0.7);
	}

	public void applyTo(Kinematics kinematics) {
		kinematics.speed *= scale(speed, 1);
		// Reads speed after it was scaled, so cruise speed is 90% of the adjusted top speed and
		// must be set after it.
		kinematics.cruiseSpeed = kinematics.speed * 0.9f;
		kinematics.acceleration *= scale(speed, 1);
		kinematics.confidence = confidence / 100f;
		kinematics.power = scale(power, 1);
		// Stamina is not scaled but capped at 1: a rating of 60 gives 0.6 and 120 gives 1.0.
		kinematics.stamina = (float) Math.min(1, stamina / 100d);
		kinematics.accuracy = scale(accuracy, 1);
		kinematics.strength = scale(strength, 1);
	}

	public void copyFrom(Attributes other) {
		speed = other.speed;
		power = other.power;
		stamina = other.stamina;
		accuracy = other.accuracy;
		control = other.control;
		confidence = other.confidence;
		agility = other.agility;
		strength = other.strength;
	}
}
