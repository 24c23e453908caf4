package com.ixtarix.naturalsoccer;

public class BallTrajectory {
    public final Vector32 position = new Vector32();
    public final Vector32 velocity = new Vector32();
    private float landingTime;
    private float maxHeight;
    private Vector32 landingPoint;
    private Vector32 tmpVelocity = new Vector32();
    private final float[] roots = new float[2];
    private final Vector32 tmpPoint = new Vector32();
    private final DataFactory pitch;

    public BallTrajectory(DataFactory game, Vector32 initialPosition, Vector32 initialVelocity) {
        landingPoint = new Vector32();
        pitch = game;
        position.copyFrom(initialPosition);
        velocity.copyFrom(initialVelocity);
        recalculate();
    }

    public BallTrajectory(DataFactory pitch) {
        this(pitch, Vector32.ZERO, Vector32.ZERO);
    }

    /**
     * Recalculates when and where the trajectory will land
     */
    public void recalculate() {
        landingTime = computeLandingTime();
        maxHeight = computeMaxHeight();
        computeLandingPoint(landingPoint);
    }

    /**
     * Calculates the times at which the trajectory will reach a specified height
     *
     * @param height  height to check
     * @param buffer  float array used to output the times. (0) = up time, (1) = down time
     */
    public void solveTimesAtHeight(float height, float[] buffer) {
        // Time of the apex, vz / g with g = 9.81.
        float mid = velocity.z / 9.81F;

        // 96.23611 is 9.81 squared, so this is sqrt((vz/g)^2 - 2(h - z)/g); a height never reached
        // gives NaN in both roots.
        float diff = (float) Math.sqrt(velocity.z * velocity.z / 96.23611F - 2 * (height - position.z) / 9.81F);
        float t1 = mid - diff;
        float t2 = mid + diff;

        buffer[0] = t1;
        buffer[1] = t2;
    }

    /**
     * Calculates the position at a specified time
     *
     * @param time    when to calculate the position (in seconds)
     * @param output  vector used to report the trajectory position
     */
    public void positionAtTime(float time, Vector32 output) {
        // Horizontal motion decays by a factor of 0.75 per second, so the distance covered is a
        // geometric sum rather than v * t.
        output.x = position.x + MathUtil.geometricSum(velocity.x, 0.75F, time);
        output.y = position.y + MathUtil.geometricSum(velocity.y, 0.75F, time);
        output.z = position.z + velocity.z * time - 9.81F * time * time / 2;
        // 0.16 is the floor height used for landing, so the ball is never reported below it.
        if (output.z < 0.16F) output.z = 0.16F;
    }

    /**
     * Calculates the velocity at a certain time
     *
     * @param time  when to calculate the velocity (in seconds)
     */
    public void velocityAtTime(float time, Vector32 output) {
        // Same 0.75-per-second decay as positionAtTime, keeping velocity and position consistent.
        float resistance = (float) Math.pow(0.75, time);

        output.x = velocity.x * resistance;
        output.y = velocity.y * resistance;
        output.z = velocity.z - 9.81F * time;
    }

    /**
     * Calculates the time at which the trajectory will hit the surface
     *
     * @return  time at which the trajectory will hit the field (in seconds)
     */
    private float computeLandingTime() {
        // The later root is the descending crossing of the 0.16 floor.
        solveTimesAtHeight(0.16F, roots);

        // NaN roots mean the floor is never crossed; 0 then stands for landing at once.
        if (Float.isNaN(roots[1])) return 0;

        return roots[1];
    }

    public float getLandingTime() {
        return landingTime;
    }

    private void computeLandingPoint(Vector32 output) {
        this.positionAtTime(getLandingTime(), output);
    }

    public Vector32 getLandingPoint() {
        return landingPoint;
    }

    /**
     * Moves the new trajectory to this trajectory's state shortly after landing,
     * scales its velocity by the surface's bounce (friction) or rolling factors and adjusts the
     * oscillator's spin (position).
     * 1.0053096 is the circumference of the ball.
     */
    public void advanceTrajectory(Oscillator cameraPan, BallTrajectory newTrajectory, float delta) {
        // Samples the state delta seconds after landing so the next arc starts just past the
        // contact.
        float finalTime = getLandingTime() + delta;

        velocityAtTime(finalTime, tmpVelocity);

        // A downward speed above 0.25 counts as a real bounce; slower contacts take the rolling
        // branch.
        if (-tmpVelocity.z > 0.25f) {
            // Copy taken before newTrajectory changes, so the bounce uses the surface's factors as
            // they were at contact.
            final Vector32 ballSpin = Vectors.obtainCopy(pitch.surface.friction);
            positionAtTime(finalTime, newTrajectory.position);
            velocityAtTime(finalTime, newTrajectory.velocity);
            newTrajectory.velocity.multiply(ballSpin);

            float spinY = newTrajectory.velocity.y / 1.0053096F * 360 * pitch.surface.friction.x;
            // Blends one part new spin with two parts of the previous pan position to smooth the
            // camera.
            float newY = (spinY + cameraPan.position.y * 2) / 3;
            float spinX = newTrajectory.velocity.x / 1.0053096F * 360 * pitch.surface.friction.y;
            cameraPan.setPosition((spinX + cameraPan.position.x * 2) / 3, newY, cameraPan.position.z);
        } else {
            positionAtTime(finalTime, newTrajectory.position);
            velocityAtTime(finalTime, newTrajectory.velocity);
            newTrajectory.velocity.multiply(pitch.surface.rollingResistance);
            // Weights of 1 old to 4 times the new term, over 5; the x update also runs after y has
            // already changed.
            cameraPan.position.y = (cameraPan.position.y + newTrajectory.velocity.y / 1.0053096F * 360 * 4) / 5;
            cameraPan.position.x = (cameraPan.position.x + newTrajectory.velocity.x / 1.0053096F * 360 * 4) / 5;
        }
        // Recomputes newTrajectory's cached landing data from its updated state.
        newTrajectory.recalculate();
    }

    /**
     * Changes the current state of the trajectory to the specified position and velocity
     *
     * @param newPosition  Initial position
     * @param newVelocity  Initial velocity
     */
    public void setState(Vector32 newPosition, Vector32 newVelocity) {
        position.copyFrom(newPosition);
        velocity.copyFrom(newVelocity);
        recalculate();
    }

    /**
     * Computes the height level of the ball at its height of its parabolic trajectory
     */
    private float computeMaxHeight() {
        // Apex height z + vz^2 / (2g), with 19.62 = 2 * 9.81; a falling ball still adds vz^2 here.
        return position.z + (velocity.z * velocity.z) / 19.62F;
    }

    public float getMaxHeight() {
        return maxHeight;
    }

    /**
     * Calculates the time at which the trajectory reaches the specified y coordinate
     */
    public float timeToReachHeight(float height) {
        // Inverts the 0.75-decay geometric sum along y; a zero y velocity divides by zero, and
        // unreachable targets give NaN from the log.
        float r = (height - position.y) * (1 - 0.75F);
        float disc = -velocity.y;
        float time = (float) MathUtil.logBase(0.75, (r - velocity.y) / disc);
        return time;
    }
}
