/*
 * Host stand-in for a gamepad as gdx-controllers' Android backend reports it: buttons by Android
 * key code (KEYCODE_BUTTON_A is 96), axes by index, with the Android axis code of each index in
 * axesIds (ControllerPlayer reads that field). The driver presses its buttons and moves its axes.
 */
package com.badlogic.gdx.controllers.android;

import android.view.MotionEvent;

import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.PovDirection;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.IntSet;

public class AndroidController implements Controller {
    /** Left stick, right stick, d-pad (the hat, index 4 and 5), triggers. */
    private final int[] axesIds = {MotionEvent.AXIS_X, MotionEvent.AXIS_Y, MotionEvent.AXIS_Z, MotionEvent.AXIS_RZ,
            MotionEvent.AXIS_HAT_X, MotionEvent.AXIS_HAT_Y, MotionEvent.AXIS_LTRIGGER, MotionEvent.AXIS_RTRIGGER};
    private final float[] axes = new float[axesIds.length];
    private final IntSet buttons = new IntSet();
    private final String name;

    public AndroidController(String name) {
        this.name = name;
    }

    /** Presses or releases a button, by Android key code. */
    public void setButton(int keyCode, boolean down) {
        if (down) buttons.add(keyCode);
        else buttons.remove(keyCode);
    }

    /** Moves an axis, by Android axis code (MotionEvent.AXIS_X ...), to a value from -1 to 1 (y down). */
    public void setAxis(int axisCode, float value) {
        for (int i = 0; i < axesIds.length; i++) if (axesIds[i] == axisCode) axes[i] = value;
    }

    @Override
    public boolean getButton(int keyCode) {
        return buttons.contains(keyCode);
    }

    @Override
    public float getAxis(int index) {
        return index >= 0 && index < axes.length ? axes[index] : 0;
    }

    /** The one hat is the d-pad. */
    @Override
    public PovDirection getPov(int pov) {
        int x = pov == 0 ? Math.round(axes[4]) : 0, y = pov == 0 ? Math.round(axes[5]) : 0;
        return new PovDirection[] {PovDirection.northWest, PovDirection.north, PovDirection.northEast, PovDirection.west,
                PovDirection.center, PovDirection.east, PovDirection.southWest, PovDirection.south,
                PovDirection.southEast}[(y + 1) * 3 + x + 1];
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean getSliderX(int slider) {
        return false;
    }

    @Override
    public boolean getSliderY(int slider) {
        return false;
    }

    @Override
    public Vector3 getAccelerometer(int accelerometer) {
        return Vector3.Zero;
    }

    @Override
    public void setAccelerometerSensitivity(float sensitivity) {
    }

    @Override
    public void addListener(ControllerListener listener) {
    }

    @Override
    public void removeListener(ControllerListener listener) {
    }
}
