/*
 * Camera whose perspective comes from a CameraRig's field of view and whose view matrix flips y,
 * rolls by the rig's angle and then looks along direction from position. The rig is read on every
 * update, so rig changes show after the next update.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class ScreenCamera extends Camera {
    Matrix4 projectionMatrix = new Matrix4();
    final Vector3 tmpVector = new Vector3();
    private final CameraRig viewConfig;

    public ScreenCamera(CameraRig viewConfig, float fieldWidth, float fieldHeight) {
        super();

        this.viewConfig = viewConfig;

        this.viewportWidth = fieldWidth;
        this.viewportHeight = fieldHeight;

        this.near = 1;
        this.far = 100;

        // Built once here so the matrices are valid before the first resize.
        update();
    }

    @Override
    public void update () {
        update(true);
    }

    @Override
    public void update (boolean updateFrustum) {
        float aspect = viewportWidth / viewportHeight;

        projection.setToProjection(Math.abs(near), Math.abs(far), viewConfig.getFov(), aspect);
        view.setToScaling(1, -1, 1);

        if (viewConfig.getAngle() != 0) {
            view.rotate(0, 0, 1, -viewConfig.getAngle());
        }

        projectionMatrix.setToLookAt(position, tmpVector.set(position).add(direction),
                up);
        view.mul(projectionMatrix);
        combined.set(projection);
        // combined ends as projection × view.
        Matrix4.mul(combined.val, view.val);
    }
}
