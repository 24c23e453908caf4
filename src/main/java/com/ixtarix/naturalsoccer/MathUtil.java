package com.ixtarix.naturalsoccer;

import java.util.Random;

public class MathUtil {
    public static final Random random = new Random();
    private static final Vector32 scratchVector = new Vector32();

    public static final float toDegrees(float radians) {
        return (float) Math.toDegrees(radians);
    }

    /**
     * Loops until a standard-normal sample falls within [-maximum, maximum]; a maximum below zero
     * never returns, and a small positive one can take many draws.
     */
    public static float randomGaussianBounded(float maximum) {
        while (true) {
            double value = random.nextGaussian();

            if (Math.abs(value) <= maximum) {
                return (float) value;
            }
        }
    }

    public static final float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }

    /**
     * Sum of term * ratio^k over exponentialFactor terms, e.g. term 4, ratio 0.75, factor 2 gives
     * 4 * (1 - 0.5625) / 0.25 = 7; a ratio of 1 divides by zero.
     */
    public static float geometricSum(float term, float ratio, float exponentialFactor) {
        return (float) (term * ((1.0 - Math.pow(ratio, exponentialFactor)) / (1 - ratio)));
    }

    /**
     * Uses Math.random rather than the shared random field, so seeding that field does not make
     * this repeatable.
     */
    public static float randomRange(float start, float end) {
        return (float) (start + Math.random() * (end - start));
    }

    /**
     * Calculates the distance between 2 vectors based on a grid system
     * where diagonal travel is equal to the larger directional component
     */
    public static final float gridDistance(Vector32 v1, Vector32 v2, float unit) {
        // Example: a difference of (3, 1) at unit 1 gives 3, not the Euclidean 3.16.
        return Math.max(Math.abs(v2.x - v1.x) / unit, Math.abs(v2.y - v1.y) / unit);
    }

    /**
     * Calculates the time at which a ray will hit an axis-aligned box
     */
    public static final float rayHitDistance(Vector32 rayPosition, Vector32 edge, Vector32 ray) {
        // Float.MAX_VALUE marks "never hits", returned as soon as either axis time is negative.
        float distance = Float.MAX_VALUE;

        float dx = edge.x - rayPosition.x;
        float dy = edge.y - rayPosition.y;

        // A zero ray component makes this infinite, or NaN when the offset is also zero; NaN fails
        // the < 0 test and passes on into Math.max.
        float tx = dx / ray.x;
        if (tx < 0) return distance;
        float ty = dy / ray.y;
        if (ty < 0) return distance;

        // The later of the two axis crossings is when both edges are reached.
        distance = Math.max(tx, ty);

        return distance;
    }

    /**
     * Calculates the time at which an object starting at pp and moving with speed rp
     * can reach an object starting at vp and moving with velocity pv
     *
     * @param rv output for the meeting point
     * @param vp position of the moving object
     * @param pv velocity of the moving object
     * @param pp starting position of the pursuer
     * @param rp speed of the pursuer
     * @return meeting time, or NaN if there is none
     */
    public static final float circleIntersectionTime(Vector32 rv, Vector32 vp, Vector32 pv, Vector32 pp, float rp) {
        // Relative offset of the target from the pursuer, in a vector from the shared Vectors
        // pool.
        Vector32 p = Vector32.subtractInto(Vectors.obtain(), vp, pp);

        // Zero when the target moves exactly as fast as the pursuer, which leaves the quadratic
        // degenerate, so NaN is reported.
        float a = pv.lengthSquared() - rp * rp;
        float t;

        if (a == 0) {
            t = Float.NaN;
        } else {
            float pdv = pv.dot(p);
            float b = 2.0f * pdv;
            float c = p.lengthSquared();

            // A negative discriminant means the pursuer can never catch up.
            float d = b * b - 4.0f * a * c;

            if (d < 0) {
                t = Float.NaN;
            } else {
                float t1 = -b / (2 * a);
                float t2 = (float) Math.sqrt(d) / (2 * a);

                float t3 = t1 - t2;
                t = t1 + t2;

                // Keeps the larger root only when both are ordered this way and it is positive; a
                // negative t3 rejects the meeting entirely, otherwise the smaller root t3 is used.
                if (t3 > t && t > 0) {
                /* Don't swap */
                } else if (t3 < 0) {
                    return Float.NaN;
                } else
                    t = t3;

                // Meeting point = target start + its velocity * t; rv is written only when a time
                // is found.
                rv.copyFrom(pv);
                rv.scale(t).add(vp);
            }
        }

        return t;
    }

    public static boolean isInRange(float time, float beginTime, float endTime) {
        return time >= beginTime && time <= endTime;
    }

    public static double logBase(double base, double value) {
        return Math.log(value) / Math.log(base);
    }

    public static float lerp(float start, float end, float t) {
        return start + t * (end - start);
    }

    /**
     * Interpolates between a start and end angle by a given percentage
     *
     * @param a0 starting angle (in radians)
     * @param a1 ending angle (in radians)
     * @param t percentage to interpolate (between 0.0 and 1.0)
     */
    public static float lerpAngle(float a0, float a1, float t) {
        // Direct interpolation when the gap is at most half a turn; otherwise it goes around
        // through the 2*PI wrap, and the % keeps the sign of its left operand, so results can be
        // negative.
        if (Math.abs(a1 - a0) <= Math.PI) {
            return a0 + (a1 - a0) * t;
        } else {
            if (a0 > a1) {
                float d1 = 2 * (float) Math.PI - a0;
                float d2 = a1 + d1;
                return ((t * d2) - d1) % ((float) Math.PI * 2);
            } else {
                float d1 = 2 * (float) Math.PI - a1;
                float d2 = a0 + d1;
                float d3 = (-d2 * t + d2 - d1) % ((float) Math.PI * 2);
                return d3;
            }
        }
    }
}
