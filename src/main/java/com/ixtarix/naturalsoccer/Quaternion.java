/*
 * Gives libGDX quaternion operations the names the match code uses. Every method changes this
 * quaternion and returns it, so calls can be chained.
 */
package com.ixtarix.naturalsoccer;

/**
 * The ball's orientation: libGDX's quaternion under the names the match code uses.
 */
public class Quaternion extends com.badlogic.gdx.math.Quaternion {

    public static Quaternion identity() {
        return new Quaternion();
    }

    /**
     * The angle is in radians.
     */
    public Quaternion setAxisAngle(Vector32 axis, float angle) {
        setFromAxisRad(axis.x, axis.y, axis.z, angle);
        return this;
    }

    public Quaternion multiply(Quaternion other) {
        // libGDX mul post-multiplies, so this becomes this × other.
        mul(other);
        return this;
    }

    /**
     * Moves towards other by t, 0 keeping this rotation and 1 giving other.
     */
    public Quaternion blend(Quaternion other, float t) {
        // Uses libGDX slerp, so the blend follows the shorter arc between the two rotations.
        slerp(other, t);
        return this;
    }
}
