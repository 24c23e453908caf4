/*
 * Camera modifier that turns a rotation quaternion about an axis at right angles to its position
 * vector, by an angle proportional to that vector's length. Changes to position go through the
 * empty onChanged hook.
 */
package com.ixtarix.naturalsoccer;

public class Oscillator extends CameraModifier
{
    public Vector32 position;
    public Quaternion rotation;
    private Vector32 velocity;
    private Quaternion angularVelocity;
    public final float frequency;
    public final float angularFrequency;

    public Oscillator(float frequency) {
        this.position = new Vector32();
        this.rotation = Quaternion.identity();
        this.velocity = new Vector32();
        this.angularVelocity = new Quaternion();
        this.frequency = frequency;
        // Angular frequency is 2π times frequency, so 2 Hz gives about 12.57 rad/s.
        this.angularFrequency = (float) (6.283185307179586 * frequency);
    }

    public void step(float deltaTime) {
        // A zero position would give a zero axis to normalise, so the step is skipped.
        if (this.position.lengthSquared() > 0.0f) {
            this.velocity.copyFrom(this.position);
            // Crossing position with the z unit vector gives a horizontal axis at right angles to
            // it. The rotation angle is the position length times deltaTime.
            this.velocity.cross(Vector32.UNIT_Z);
            this.velocity.normalize();
            this.angularVelocity.setAxisAngle(this.velocity, this.position.length() * deltaTime);
            this.rotation.multiply(this.angularVelocity);
        }
    }

    /**
     * Scales the current position by a, so the resulting length is a times the old one, not a
     * itself.
     */
    public void setLength(float a) {
        this.position.scale(a);
        this.onChanged();
    }

    public void onChanged() {
    }

    public void setPosition(float x, float y, float z) {
        this.position.set(x, y, z);
        this.onChanged();
    }
}
