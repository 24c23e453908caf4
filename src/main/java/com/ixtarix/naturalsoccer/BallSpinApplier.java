/*
 * Sets the camera oscillator's position from ball velocity scaled by spin and a random factor in
 * [1, 3) times 0.01. For example, y velocity 2, frequency 1 and spin 1 give 720, so the y
 * amplitude falls between 7.2 and 21.6.
 */
package com.ixtarix.naturalsoccer;

public class BallSpinApplier {

    public static void applySpin(Vector32 ballVelocity, float ballAngularVelocity, Oscillator cameraPan) {
        float spinY = ballVelocity.y / cameraPan.angularFrequency * 360 * ballAngularVelocity;
        float amplitudeY = (float) (spinY * (Math.random() * 2 + 1) * 0.01F);
        float amplitudeX = (float) (ballVelocity.x / cameraPan.angularFrequency * 360 * ballAngularVelocity * (Math.random() * 2 + 1) * 0.01F);
        cameraPan.setPosition(amplitudeX, amplitudeY, 0);
    }
}
