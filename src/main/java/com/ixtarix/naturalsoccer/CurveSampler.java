/*
 * Finds the keyframe in effect at a given time by binary search over an array sorted by time, and
 * keeps it in current.
 */
package com.ixtarix.naturalsoccer;

public class CurveSampler
{
    public Keyframe current;
    public KeyframeArray keyframes;

    public void seek(float time) {
        this.current = this.findKeyframe(time);
    }

    // binary search for the last keyframe at or before the given time
    private Keyframe findKeyframe(float time) {
        int a = 0;
        int b = this.keyframes.keyframes.length - 1;
        while (a <= b) {
            // Addition binds tighter than >>>, so this is (a+b)>>>1. The unsigned shift keeps the
            // midpoint non-negative even if the sum overflows.
            final int i = a + b >>> 1;
            final float timeAt = this.keyframes.keyframes[i].time;
            if (timeAt < time) {
                a = i + 1;
            } else {
                if (!(timeAt > time)) {
                    return this.keyframes.keyframes[i];
                }
                b = i - 1;
            }
        }
        return this.keyframes.keyframes[a - 1];
    }
}
