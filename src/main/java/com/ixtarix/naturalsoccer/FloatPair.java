/*
 * Pairs a smoothing value with a threshold; the only constructor overwrites both field defaults.
 */
package com.ixtarix.naturalsoccer;

public class FloatPair {
    public float smoothing = 0.1f;
    public float threshold = 1.5f;

    public FloatPair(float sm, float th) {
        smoothing = sm;
        threshold = th;
    }
}
