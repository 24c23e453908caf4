package com.ixtarix.naturalsoccer;

/**
 * A vector with x, y and z components. Methods ending in 2D only use x and y.
 */
public class Vector32 {

    /**
     * The fields are public and the in-place methods change the receiver, so calling one on a
     * shared constant changes it for every user. Copy a constant before changing it.
     */
    public static final Vector32 NAN = new Vector32(Float.NaN, Float.NaN, Float.NaN);

    // Constants
    public static final Vector32 ZERO = new Vector32(0, 0, 0);
    public static final Vector32 ONE = new Vector32(1, 1, 1);
    public static final Vector32 UNIT_X = new Vector32(1, 0, 0);
    public static final Vector32 UNIT_Y = new Vector32(0, 1, 0);
    public static final Vector32 UNIT_Z = new Vector32(0, 0, 1);

    // commonly used vector constants
    public static final Vector32 NEG_Y = new Vector32(0, -1, 0);
    public static final Vector32 POS_X = new Vector32(1, 0, 0);
    public static final Vector32 POS_Y = new Vector32(0, 1, 0);
    public static final Vector32 NEG_X = new Vector32(-1, 0, 0);
    public static final Vector32 POS_Z = new Vector32(0, 0, 1);
    public static final Vector32 NEG_Z = new Vector32(0, 0, -1);

    /**
     * Shared by distanceToSegment, subtractInto and addOfLength. Only one of these calls may run
     * at a time, including across threads, because each overwrites it.
     */
    private static Vector32 scratch = new Vector32();
    private static Vector32 scratch2 = new Vector32();

    public float x = 0;
    public float y = 0;
    public float z = 0;

    public Vector32() {
    }

    public Vector32(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector32(Vector32 b) {
        x = b.x;
        y = b.y;
        z = b.z;
    }

    public Vector32(float x, float y) {
        this(x, y, 0);
    }

    /**
     * Skips the square root. Compare it against a squared threshold, as clampLength does.
     */
    public float lengthSquared() {
        return x * x + y * y + z * z;
    }

    public float lengthSquared2D() {
        return x * x + y * y;
    }

    public float length() {
        return (float) Math.sqrt(lengthSquared());
    }
    
    public float length2D() {
        return (float) Math.sqrt(lengthSquared2D());
    }
    public float distanceTo(Vector32 other) {
        return (float) Math.sqrt(distanceSquared(other));
    }
    

    public Vector32 scale(float d) {
        x *= d;
        y *= d;
        z *= d;
        return this;
    }

    public Vector32 scale2D(float d) {
        x *= d;
        y *= d;
        return this;
    }

    /** Like normalize2D but uses the 3D length */
    public void normalize() {
        float len = length();
        if (len != 0) {
            x /= len;
            y /= len;
            z /= len;
        }
    }

    /**
     * Only x and y are scaled and z is kept. For example, (3,4,7) becomes (0.6,0.8,7).
     */
    public Vector32 normalize2D() {
        float len = length2D();
        if (len != 0) {
            x /= len;
            y /= len;
        }
        return this;
    }

    public Vector32 subtract(Vector32 b) {
        x -= b.x;
        y -= b.y;
        z -= b.z;
        return this;
    }

    public Vector32 subtract2D(Vector32 b) {
        x -= b.x;
        y -= b.y;
        return this;
    }

    public Vector32 add(Vector32 b) {
        x += b.x;
        y += b.y;
        z += b.z;
        return this;
    }

    public Vector32 add2D(Vector32 b) {
        x += b.x;
        y += b.y;
        return this;
    }

    public float dot(Vector32 b) {
        return x * b.x + y * b.y + z * b.z;
    }

    public float dot2D(Vector32 b) {
        return x * b.x + y * b.y;
    }

    /**
     * The temporaries hold the new components because each one still needs the old x, y and z. For
     * example, (1,0,0) cross (0,1,0) gives (0,0,1).
     */
    public Vector32 cross(Vector32 other) {
        // |  i  j  k  |
        // |  x  y  z  |
        // |  x2 y2 z2 |
        float newX = (y * other.z) - (other.y * z);
        float newY = (z * other.x) - (other.z * x);
        float newZ = (x * other.y) - (other.x * y);
        x = newX;
        y = newY;
        z = newZ;
        return this;
    }

    public Vector32 crossComponents(float ox, float oy, float oz) {
        // |  i  j  k  |
        // |  x  y  z  |
        // |  x2 y2 z2 |
        float newX = (y * oz) - (oy * z);
        float newY = (z * ox) - (oz * x);
        float newZ = (x * oy) - (ox * y);
        x = newX;
        y = newY;
        z = newZ;
        return this;
    }

    /**
     * Returns the cosine of the angle between this vector and other.
     *
     * @param other
     * @return T
     */
    public float cosAngle(Vector32 other) {
        // If either vector has zero length this is 0/0, which gives NaN.
        float T = dot(other) / (this.length() * other.length());
        return T;
    }

    /**
     * Uses only x and y. The result is the angle from this vector to other, positive
     * counterclockwise. For example, (1,0) to (0,1) gives PI/2. Each atan2 lies in [-PI, PI], so
     * the difference lies in [-2PI, 2PI] and one wrap is enough.
     */
    public float signedAngle(Vector32 other) {
        // Angle between the vectors
        double alpha = Math.atan2(other.y, other.x);
        double beta = Math.atan2(y, x);
        double angle = alpha - beta;
        // Wrap into [-PI, PI]
        if (angle > Math.PI) {
            angle -= Math.PI * 2;
        } else if (angle < -Math.PI) {
            angle += Math.PI * 2;
        }
        return (float) angle;
    }

    /**
     * Copies through the copy constructor, so Cloneable is not needed.
     */
    @Override
    public Object clone() {
        return new Vector32(this);
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + "," + z + ")";
    }

    public Vector32 copyFrom(Vector32 b) {
        x = b.x;
        y = b.y;
        z = b.z;
        return this;
    }

    public Vector32 copyFrom2D(Vector32 b) {
        x = b.x;
        y = b.y;
        return this;
    }

    public Vector32 set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public Vector32 set2D(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public void addScaled(Vector32 b, float f) {
        x += b.x * f;
        y += b.y * f;
        z += b.z * f;
    }

    public Vector32 addScaled2D(Vector32 b, float f) {
        x += b.x * f;
        y += b.y * f;
        return this;
    }

    public float distanceSquared(Vector32 other) {
        float dx = x - other.x;
        float dy = y - other.y;
        float dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float distanceSquared2D(Vector32 other) {
        float dx = x - other.x;
        float dy = y - other.y;
        return dx * dx + dy * dy;
    }

    public float distance(Vector32 other) {
        return (float) Math.sqrt(distanceSquared(other));
    }

    /**
     * Returns the angle of this vector in the x/y plane.
     */
    public float heading() {
        // Treat negative y as north.
        return (float) Math.atan2(x, -y);
    }

    /**
     * Uses the same floatToIntBits comparison as equals. So 0.0 and -0.0 differ, and NaN matches
     * NaN.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + Float.floatToIntBits(x);
        result = prime * result + Float.floatToIntBits(y);
        result = prime * result + Float.floatToIntBits(z);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Vector32 other = (Vector32) obj;
        if (Float.floatToIntBits(x) != Float.floatToIntBits(other.x)) {
            return false;
        }
        if (Float.floatToIntBits(y) != Float.floatToIntBits(other.y)) {
            return false;
        }
        if (Float.floatToIntBits(z) != Float.floatToIntBits(other.z)) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies component by component; this is not a dot product.
     */
    public void multiply(Vector32 b) {
        x *= b.x;
        y *= b.y;
        z *= b.z;
    }

    /**
     * Returns the squared 2D distance to a line segment. If both end points are equal,
     * the squared 2D distance to that point is returned.
     *
     * @param a The start point of the line segment.
     * @param b The end point of the line segment.
     * @return square distance to a line segment.
     */
    public float distanceToSegment(Vector32 a, Vector32 b) {
        // If the points are equal we return the distance to either point
        if (a.equals(b)) {
            return distanceSquared2D(a);
        }

        // Direction of the segment
        scratch.copyFrom2D(b);
        scratch.subtract2D(a);

        // Df and scratch are the same object, so Df is valid only until a branch below writes
        // scratch. The middle branch evaluates its arguments before set2D writes.
        Vector32 Df = scratch;

        // Calculate the projection length
        float t = ((x - a.x) * Df.x + (y - a.y) * Df.y) / Df.lengthSquared2D();

        // t is the projection as a fraction of the segment: below 0 lies before a, above 1 lies
        // past b. For a=(0,0), b=(2,0) and point (1,1), t is 0.5 and the result is 1. For point
        // (3,1), t is 1.5 and the result is 2.
        if (t < 0) {
            // Return the distance to the line start
            scratch.copyFrom2D(this);
            scratch.subtract2D(a);
        } else if (t > 1) {
            // Return the distance to the end
            scratch.copyFrom2D(this);
            scratch.subtract2D(b);
        } else {
            // Return the projected distance
            scratch.set2D(x - (a.x + Df.x * t), y - (a.y + Df.y * t));
        }

        return scratch.lengthSquared2D();
    }

    public Vector32 translate2D(float f, float g) {
        x += f;
        y += g;
        return this;
    }

    /**
     * Rotates counterclockwise in the x/y plane by the angle in radians and keeps z. xt keeps the
     * old x because x is overwritten first. An angle of zero skips the trig calls.
     */
    public void rotate(float startTrajectoryAngle) {
        if (startTrajectoryAngle != 0) {
            float xt = x;
            final float sinTheta = (float) Math.sin(startTrajectoryAngle);
            final float cosTheta = (float) Math.cos(startTrajectoryAngle);

            x = x * cosTheta - y * sinTheta;
            y = xt * sinTheta + y * cosTheta;
        }
    }

    /**
     *
     * @param p1 First point of line 1.
     * @param p2 Second point of line 1.
     * @param q1 First point of line 2.
     * @param q2 Second point of line 2.
     * @param out A 2D vector, the intersection point.
     * @return true if the lines intersect. false if the vectors are co-linear or parallel.
     */
    public static boolean intersectLines(Vector32 p1, Vector32 p2, Vector32 q1, Vector32 q2, Vector32 out) {
        // Works on infinite lines, not segments, and ignores z. out is untouched when this returns
        // false. For p1=(0,0), p2=(2,2), q1=(0,2), q2=(2,0): denom is -8 and out is (1,1).
        float denom = ((p1.x - p2.x) * (q1.y - q2.y) - (p1.y - p2.y) * (q1.x - q2.x));
        if (denom == 0) {
            return false;
        }
        float cross1 = p1.x * p2.y - p1.y * p2.x;
        float cross2 = q1.x * q2.y - q1.y * q2.x;
        float x = (cross1 * (q1.x - q2.x) - (p1.x - p2.x) * cross2) / denom;
        float y = (cross1 * (q1.y - q2.y) - cross2 * (p1.y - p2.y)) / denom;
        out.set2D(x, y);
        return true;
    }

    /**
     * A zero vector stays zero, because normalize leaves it unchanged.
     */
    public Vector32 setLength(float maxSpeed) {
        normalize();
        scale(maxSpeed);
        return this;
    }
    
    public Vector32 setLength2D(float maxSpeed) {
        normalize2D();
        scale2D(maxSpeed);
        return this;
    }

    /**
     * bAlpha 0 gives a and 1 gives b. bAlpha is not clamped, so values outside [0,1] extrapolate.
     * result may be a or b, because each component is read before it is written.
     */
    public static void lerp(Vector32 result, Vector32 a, Vector32 b, float bAlpha) {
        float aAlpha = 1 - bAlpha;
        result.x = a.x * aAlpha + b.x * bAlpha;
        result.y = a.y * aAlpha + b.y * bAlpha;
        result.z = a.z * aAlpha + b.z * bAlpha;
    }

    public Vector32 setZero() {
        set(0, 0, 0);
        return this;
    }

    /**
     * Checks only for NaN, so infinite components still count as valid. hasNaN is the exact
     * negation.
     */
    public boolean isValid() {
        return !Float.isNaN(x) && !Float.isNaN(y) && !Float.isNaN(z);
    }
    
    public void assertValid() {
        assert isValid() : "Invalid vec: " + toString();
    }

    public Vector32 perpendicularInto(Vector32 out) {
        // Gives (y, -x, 0), a clockwise quarter turn: (1,0) becomes (0,-1). out may be this,
        // because the arguments are evaluated before set writes.
        return out.set(y, -x, 0);
    }

    /** check 2D X,Y only */
    public boolean isZero2D() {
        return x == 0 && y == 0;
    }

    public static Vector32 subtractInto(Vector32 out, Vector32 a, Vector32 b) {
        // Goes through scratch, so out may be a or b.
        return out.copyFrom(scratch.copyFrom(a).subtract(b));
    }
    
    public static Vector32 subtractReversed(Vector32 out, Vector32 a, Vector32 b) {
        return out.copyFrom(b).subtract(a); //TODO make faster
    }
    
    public static Vector32 subtractReversed2D(Vector32 out, Vector32 a, Vector32 b) {
        return out.copyFrom2D(b).subtract2D(a); //TODO make faster
    }

    public void addOfLength(Vector32 ballTrajectory, float mag) {
        // Goes through scratch. A zero trajectory adds nothing.
        scratch.copyFrom(ballTrajectory);
        scratch.setLength(mag);
        add(scratch);
    }

    public void clampLength(float maxSpeed) {
        // Compares squares so no square root is taken when no clamp is needed.
        if(lengthSquared() > maxSpeed * maxSpeed) {
            setLength(maxSpeed);
        }
    }
    
    /**
     * Finds the closest point on the infinite line through p1 with direction p2.
     * Use this to project a point onto a tangent.
     * @param out The result
     * @param p1 Line start
     * @param p2 Line direction
     * @param v The point who's projection you want.
     * @return True if the point is in the same direction of p2 or False if it's on the opposite.
     */
    public static boolean projectOntoRay(Vector32 out, Vector32 p1, Vector32 p2, Vector32 v) {
        // Projection parameter along the direction
        float T = ((v.x - p1.x) * p2.x + (v.y - p1.y) * p2.y) / p2.lengthSquared2D();
        // out.z is always 0. T of 0 (v at p1 or perpendicular to p2) returns false, and so does a
        // p2 of no length in x and y. For p1=(0,0), p2=(2,0), v=(3,5): T is 1.5, out is (3,0), and
        // the result is true.
        out.set(p1.x + T * p2.x, p1.y + T * p2.y, 0);
        
        return T > 0 && !Float.isInfinite(T);
    }

    public boolean hasNaN() {
        return Float.isNaN(x) || Float.isNaN(y) || Float.isNaN(z);
    }
}
