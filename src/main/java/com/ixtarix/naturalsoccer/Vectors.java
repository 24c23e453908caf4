/*
 * Hands out vectors from a fixed ring of 64 reused instances, zeroing each one as it is obtained.
 * The 65th call returns the first instance again, and the & 0x3f mask keeps the index in range
 * even after the counter overflows.
 */
package com.ixtarix.naturalsoccer;

public class Vectors {
	private static int nextIndex = 0;

	private static final Vector32[] pool = new Vector32[64];

	static {
		for (int i = 0; i < pool.length; i++) {
			pool[i] = new Vector32();
		}
	}

	public static Vector32 obtain() {
		return pool[(nextIndex++) & 0x3f].setZero();
	}

	public static Vector32 obtainCopy(Vector32 vec) {
		return obtain().copyFrom(vec);
	}

	public static Vector32 obtainWith(float x, float y, float z) {
		return obtain().set(x, y, z);
	}

}
