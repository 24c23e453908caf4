/*
 * Holds a plane as a unit normal plus an offset, where a point p lies on it when normal·p +
 * distance is 0. That signed distance drives segment clipping and intersection, velocity sliding
 * and side tests. slideAlongReverse reuses the scratch vector on each call.
 */
package com.ixtarix.naturalsoccer;

public class Plane {

	public final Vector32 normal = new Vector32();
	private float distance = 0;

	private final Vector32 scratch = new Vector32();

	public Plane() {
		set(Vector32.ZERO, Vector32.NEG_Y);
	}

	public Plane(Vector32 point, Vector32 normalIn) {
		set(point, normalIn);
	}

	public Plane(Vector32 point1, Vector32 point2, Vector32 point3) {
		setFromPoints(point1, point2, point3);
	}

	public void set(Vector32 point, Vector32 normalIn) {
		normal.copyFrom(normalIn);
		normal.normalize();
		// Setting distance to -normal·point makes the given point's signed distance zero. For
		// example, normal (0,0,1) through (0,0,3) gives distance -3, so the origin sits at -3.
		distance = -normal.dot(point);
	}

	public void setFromPoints(Vector32 p1, Vector32 p2, Vector32 p3) {
		// The normal is (p1 - p2) crossed with (p2 - p3), so its direction follows the order of
		// the three points.
		normal.copyFrom(p1).subtract(p2).crossComponents(p2.x - p3.x, p2.y - p3.y, p2.z - p3.z).normalize();
		distance = -p1.dot(normal);
	}

	public float signedDistance(Vector32 point) {
		return normal.dot(point) + distance;
	}

	/**
	 * Fraction t along v1 to v2 where the signed distance reaches zero. For example, distances 2
	 * and -6 give 2 / 8 = 0.25. Equal distances divide by zero.
	 */
	public float intersectionFactor(Vector32 v1, Vector32 v2) {
		final float sd1 = signedDistance(v1);
		return sd1 / (sd1 - signedDistance(v2));
	}

	public boolean clipSegment(Vector32 v1, Vector32 v2, Vector32 output) {
		boolean result = true;
		float sd1 = signedDistance(v1);
		float sd2 = signedDistance(v2);
		// Only segments whose ends lie on opposite sides of the plane, or touch it, produce the
		// crossing point. Otherwise the method returns false and leaves output untouched.
		if ((sd1 >= 0 && sd2 <= 0) || (sd1 <= 0 && sd2 >= 0)) {
			final float clipFactor = sd1 / (sd1 - sd2);
			// A degenerate segment, or one lying in the plane (0 / 0 gives NaN), yields v1.
			if (v1.equals(v2) || Float.isInfinite(clipFactor) || Float.isNaN(clipFactor)) {
				output.copyFrom(v1);
			}
			else {
				output.copyFrom(v2);
				output.subtract(v1);
				output.scale(clipFactor);
				output.add(v1);
			}
		}
		else {
			result = false;
		}
		return result;
	}

	/**
	 * With bounded set, t is clamped to [0,1], so the point stays on the segment. Otherwise the
	 * line is extended; t = 1.5, for example, lies past v2.
	 */
	public void intersectSegment(Vector32 v1, Vector32 v2, Vector32 output, boolean bounded) {
		if (v1.equals(v2)) {
			output.copyFrom(v1);
		}
		else {
			final float intersectionFactor = intersectionFactor(v1, v2);
			if (Float.isInfinite(intersectionFactor) || Float.isNaN(intersectionFactor)) {
				output.copyFrom(v1);
			}
			else {
				final float clamped = bounded ? MathUtil.clamp(intersectionFactor, 0, 1) : intersectionFactor;
				output.copyFrom(v2);
				output.subtract(v1);
				output.scale(clamped);
				output.add(v1);
			}
		}
	}

	/**
	 * Changes only velocity moving into the plane, meaning a negative component along the normal.
	 * Friction 1 cancels that component: d = -3 adds 3 times the normal.
	 */
	public void slideAlong(Vector32 velocity, float friction) {
		float d = velocity.dot(normal);
		if (d < 0) {
			velocity.addScaled(normal, d * -friction);
		}
	}

	/**
	 * Same as slideAlong, but for the back side, using the negated normal held in scratch.
	 */
	public void slideAlongReverse(Vector32 velocity, float friction) {
		scratch.copyFrom(normal);
		scratch.scale(-1);
		float d = velocity.dot(scratch);
		if (d < 0) {
			velocity.addScaled(scratch, d * -friction);
		}
	}

	/**
	 * Modifies the passed direction against a supplied normal. It returns the dot product, which
	 * is negative when the direction pointed into the surface.
	 */
	public static float resolveCollision(Vector32 normal, Vector32 direction, float velocity) {
		final float dot = direction.dot(normal);
		if (dot < 0) direction.addScaled(normal, -velocity * dot);
		return dot;
	}

	/**
	 * Same as resolveCollision, but using only the 2D parts through dot2D and addScaled2D.
	 */
	public static float resolveCollisionAlt(Vector32 normal, Vector32 direction, float velocity) {
		final float dot = direction.dot2D(normal);
		if (dot < 0) direction.addScaled2D(normal, -velocity * dot);
		return dot;
	}

	/**
	 * Compares exactly with zero, so 0 is returned only for points exactly on the plane.
	 */
	public int side(Vector32 point2D) {
		final float d = normal.dot(point2D) + distance;
		return d == 0 ? 0 : d < 0 ? -1 : 1;
	}

	public boolean isAbove(Vector32 point2D) {
		return side(point2D) == 1;
	}
}
