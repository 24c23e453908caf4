package com.ixtarix.naturalsoccer;

public class NetWall {
    private final GameContext world;
    /** The axis-aligned (or NaN) box where this net plane is located in world-space coordinates. */
    private final Vector32 lowerBound = new Vector32();
    private final Vector32 upperBound = new Vector32();
    /** A vector where the net surface is located in world-space coordinates.*/
    private final Vector32 anchor = new Vector32();
    /** The local plane where the net surface is located.*/
    private final Plane plane;
    private final Plane reflector = new Plane();

    public NetWall(GameContext context, Vector32 anchor, Vector32 normal, Vector32 lowerBound, Vector32 upperBound) {
        world = context;
        this.anchor.copyFrom(anchor);
        this.plane = new Plane(anchor, normal);
        this.lowerBound.copyFrom(lowerBound);
        this.upperBound.copyFrom(upperBound);
    }

    /**
     * @param prevPos The previous absolute position of the ball.
     * @param currentPos The current (hit-adjusted) position of the ball.
     * @return True if the ball collides with the net wall.
     */
    public boolean deflectBall(Vector32 prevPos, Vector32 currentPos, Vector32 impactVelocity, Vector32 mirrorVelocity) {
        float prevDistance = plane.signedDistance(prevPos);
        float distance = plane.signedDistance(currentPos);

        int intersectMask = 0;
        // Within 0.16 of the plane the ball is treated as touching, and the side comes from the
        // previous position. Otherwise only a real sign change counts, and its direction sets
        // intersectMask.
        if (Math.abs(distance) < 0.16f) {
            intersectMask = (prevDistance >= 0 ? +1 : -1);
        } else if (prevDistance >= 0 && distance <= 0) {
            intersectMask = +1;
        } else if (prevDistance <= 0 && distance >= 0) {
            intersectMask = -1;
        }

        if (intersectMask != 0) {
            plane.intersectSegment(prevPos, currentPos, impactVelocity, true);

            boolean inBox = inRange(impactVelocity.x, lowerBound.x, upperBound.x)
                    && inRange(impactVelocity.y, lowerBound.y, upperBound.y)
                    && inRange(impactVelocity.z, lowerBound.z, upperBound.z);

            if (inBox) {
                // The bounce is computed against a plane pushed 0.16 toward the ball's side so the
                // ball's surface, not its centre, meets the net.
                Vector32 pillar = Vectors.obtainCopy(anchor);
                pillar.addScaled(plane.normal, intersectMask * 0.16f);
                reflector.set(pillar, plane.normal);
                reflector.intersectSegment(prevPos, currentPos, impactVelocity, false);
                // intersectMask picks the bounce direction so balls from either side bounce back
                // the way they came.
                if (intersectMask == 1) {
                    plane.slideAlong(mirrorVelocity, 1.3f);
                } else {
                    plane.slideAlongReverse(mirrorVelocity, 1.3f);
                }

                // Bounce factor 1.3 and then scale 0.4 leave the net returning only a fraction of
                // the speed.
                mirrorVelocity.scale(0.4f);
                return true;
            }
        }
        return false;
    }

    private boolean inRange(float v, float lowerBound, float upperBound) {
        return (Float.isNaN(v) || !(v < lowerBound)) && (Float.isNaN(v) || !(v > upperBound));
    }

    public boolean isAboveTop() {
        // Only the roof, anchored at crossbarZOffset, can pass, since crossbarZOffset is always
        // above crossbarHeight.
        return anchor.z >= world.config.goalSize;
    }

    public boolean pushBallOut() {
        // If the ball sinks into the net plane, bounce it and push it back out along the normal.
        float distance = plane.signedDistance(world.physics.getStart());
        boolean substract = distance < 0.16f;
        if (substract) {
            // Penetration depth beyond the 0.16 margin; for example distance 0.06 gives overshoot
            // 0.1.
            float overShoot = Math.abs(distance - 0.16f);
            Vector32 adjustedVelocity = Vectors.obtainCopy(world.physics.getEnd());
            plane.slideAlong(adjustedVelocity, 0.25f);
            float scaledOverShoot = overShoot * 0.2f;
            // The push grows with the square of the scaled depth; an overshoot of 0.1 scales to
            // 0.02 and adds 0.0004 along the normal.
            adjustedVelocity.addScaled(plane.normal, scaledOverShoot * scaledOverShoot);
            world.physics.setLength(0.9f);
            world.moveBallTo(adjustedVelocity);
        }
        return substract;
    }
}
