/*
 * Holds the keyframe array that CurveSampler searches, kept as the reference passed in.
 */
package com.ixtarix.naturalsoccer;

public class KeyframeArray
{
    public final Keyframe[] keyframes;

    public KeyframeArray(Keyframe[] keyframes) {
        this.keyframes = keyframes;
    }
}
