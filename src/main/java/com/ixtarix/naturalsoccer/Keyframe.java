/*
 * One time point on a curve, with an int order value.
 */
package com.ixtarix.naturalsoccer;

public class Keyframe
{
    public int order;
    public float time;

    public Keyframe(int order, float time) {
        this.order = order;
        this.time = time;
    }
}
