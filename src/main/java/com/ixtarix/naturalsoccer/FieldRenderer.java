/*
 * Contract for a disposable field renderer: update refreshes it, render draws a GameSnapshot
 * through a CameraRig, and setEvent hands it a BallTrajectory.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.utils.Disposable;

public interface FieldRenderer extends Disposable {
  void update();

  void render(GameSnapshot context, CameraRig camera);

  void setEvent(BallTrajectory event);
}
