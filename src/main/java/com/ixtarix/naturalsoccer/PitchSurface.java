/*
 * Pitch surfaces, each with a per-axis friction vector, a rolling resistance vector whose z is
 * zero, and a packed int colour value. Each constant holds its own Vector32 instances in public
 * fields.
 */
package com.ixtarix.naturalsoccer;

public enum PitchSurface {
	NORMAL(new Vector32(0.96f, 0.96f, -0.6f), new Vector32(0.993f, 0.993f, 0), 0xb3b3b3b3),
	WET(new Vector32(0.98f, 0.98f, -0.4f), new Vector32(0.991f, 0.991f, 0), 0xa3a3a3a3),
	MUDDY(new Vector32(0.93f, 0.93f, -0.3f), new Vector32(0.984f, 0.984f, 0), 0xc3636363),
	PLASTIC(new Vector32(0.99f, 0.99f, -0.7f), new Vector32(0.996f, 0.996f, 0), 0);

	public Vector32 friction;
	public Vector32 rollingResistance;
	public int colorValue;

	PitchSurface(Vector32 friction, Vector32 rollingResistance, int color) {
		this.friction = friction;
		this.rollingResistance = rollingResistance;
		this.colorValue = color;
	}
}
