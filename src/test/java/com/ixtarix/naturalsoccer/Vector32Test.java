/*
 * Checks Vector32 and Plane on small cases worked out by hand: cross product, signed angle,
 * squared distance to a segment, line intersection, projection onto a moving ball's ray, plane and
 * segment intersection, and length clamping.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The geometry that ball flight, passing and positioning rest on. */
@RunWith(RobolectricTestRunner.class)
public class Vector32Test {

    @Test
    public void crossAndAnglesFollowTheRightHandRule() {
        // x × y = z, as in a right-handed basis.
        Vector32 v = new Vector32(1, 0, 0).cross(new Vector32(0, 1, 0));
        assertEquals(1f, v.z, 1e-6f);
        // Turning from +x to +y is a quarter turn counter-clockwise, which is +π/2.
        assertEquals((float) (Math.PI / 2), new Vector32(1, 0).signedAngle(new Vector32(0, 1)), 1e-6f);
        // Wrapping keeps the short way round.
        assertEquals((float) (-Math.PI / 2), new Vector32(0, 1).signedAngle(new Vector32(1, 0)), 1e-6f);
        // (-1, -0.0001) sits just below the negative x axis, at about -π + 0.0001. Turning from
        // there to (0, -1) at -π/2 gives π/2 - 0.0001, hence the looser 1e-3 tolerance.
        assertEquals((float) (Math.PI / 2) , new Vector32(-1, -0.0001f).signedAngle(new Vector32(0, -1)), 1e-3f);
    }

    @Test
    public void segmentDistanceAndLineIntersection() {
        Vector32 a = new Vector32(0, 0, 0), b = new Vector32(10, 0, 0);
        // The distance comes back squared.
        assertEquals(9f, new Vector32(5, 3, 0).distanceToSegment(a, b), 1e-5f);
        Vector32 out = new Vector32();
        // The segment along x = 4, from y = -1 to y = 1, meets the x axis at (4, 0).
        assertTrue(Vector32.intersectLines(a, b, new Vector32(4, -1, 0), new Vector32(4, 1, 0), out));
        assertEquals(4f, out.x, 1e-5f);
        assertEquals(0f, out.y, 1e-5f);
        // The lines y = 0 and y = 1 are parallel, so they never meet.
        assertFalse(Vector32.intersectLines(a, b, new Vector32(0, 1, 0), new Vector32(10, 1, 0), out));
    }

    @Test
    public void aPointProjectsOntoTheBallsPathOnlyWhileTheBallRollsTowardsIt() {
        Vector32 out = new Vector32();
        // The ball is at the origin moving +x at speed 2, and (3, 5) projects to (3, 0), ahead of
        // it.
        assertTrue(Vector32.projectOntoRay(out, new Vector32(0, 0, 0), new Vector32(2, 0, 0), new Vector32(3, 5, 0)));
        assertEquals(3f, out.x, 1e-5f);
        assertEquals(0f, out.y, 1e-5f);
        // Moving -x, the point is behind the ball. In the next case, 1e-23 squared is 1e-46, below
        // the smallest positive float (about 1.4e-45), so it becomes 0. The z of 3 must not count
        // toward the speed for the result to be false.
        assertFalse(Vector32.projectOntoRay(out, new Vector32(0, 0, 0), new Vector32(-2, 0, 0), new Vector32(3, 5, 0)));
        // A ball all but stopped, its speed squared too small for a float, has no path to meet.
        assertFalse(Vector32.projectOntoRay(out, new Vector32(0, 0, 0), new Vector32(1e-23f, 0, 3), new Vector32(3, 5, 0)));
    }

    @Test
    public void aSegmentLyingInAPlaneCrossesItAtItsStart() {
        // A ball rolling along the roof of the net.
        Plane roof = new Plane(new Vector32(0, 0, 2.6f), Vector32.UNIT_Z);
        Vector32 from = new Vector32(1, -1, 2.6f), to = new Vector32(1.5f, -1.2f, 2.6f), out = new Vector32();
        // Both ends lie in the plane, so out is the start point.
        roof.intersectSegment(from, to, out, false);
        assertEquals(from, out);
        assertTrue(roof.clipSegment(from, to, out));
        assertEquals(from, out);
        // Crossing it, the point is where the plane is met.
        roof.intersectSegment(new Vector32(0, 0, 3.6f), new Vector32(2, 0, 1.6f), out, true);
        assertEquals(1f, out.x, 1e-5f);
        assertEquals(2.6f, out.z, 1e-5f);
    }

    @Test
    public void clampLengthOnlyShortens() {
        Vector32 v = new Vector32(3, 4, 0);
        // Length 5 is under 10, so the vector is left as it is. Clamping to 1 then scales (3, 4)
        // to (0.6, 0.8).
        v.clampLength(10);
        assertEquals(5f, v.length(), 1e-5f);
        v.clampLength(1);
        assertEquals(1f, v.length(), 1e-5f);
    }
}
