/*
 * Detects a ball crossing a goal line: the segment has to cross a plane set behind the line and
 * land inside the given bounds.
 */
package com.ixtarix.naturalsoccer;

public class GoalSensor {
    private final Vector32 lowerBound = new Vector32();
    private final Vector32 upperBound = new Vector32();

    public GoalSensor(DataFactory dataFactory, Vector32 normalToGoalLine, Vector32 normalFromPost, Vector32 lowerBound,
            Vector32 upperBound) {
        // Moves the anchor 0.21 behind the line, so anchor y 0 with normal (0,1,0) gives a plane
        // at y = −0.21. It changes the caller's vector.
        normalToGoalLine.y += -normalFromPost.y*0.21f;
        this.plane = new Plane(normalToGoalLine, normalFromPost);
        this.lowerBound.copyFrom(lowerBound);
        this.upperBound.copyFrom(upperBound);
    }

    private final Plane plane;

    public boolean isGoal(Vector32 initPos, Vector32 initVel, Vector32 impactVelocity, Vector32 mirrorVelocity) {
        if(plane.clipSegment(initPos, initVel, impactVelocity)) {
            boolean inBox = inRange(impactVelocity.x, lowerBound.x, upperBound.x)
                    && inRange(impactVelocity.y, lowerBound.y, upperBound.y)
                    && inRange(impactVelocity.z, lowerBound.z, upperBound.z);
            // The second point must also lie on the plane's negative side.
            return inBox && plane.signedDistance(initVel) < 0;
        } else {
            return false;
        }
    }

    private boolean inRange(float v, float lowerBound, float upperBound) {
        // Any comparison with NaN is false, so a NaN bound leaves that axis unbounded.
        return (Float.isNaN(v) || !(v < lowerBound)) && (Float.isNaN(v) || !(v > upperBound));
    }
}
