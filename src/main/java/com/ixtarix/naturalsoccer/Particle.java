/*
 * Holds one firework particle's position, velocity, colour and remaining life, and moves it under
 * gravity each frame.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;

/**
 * Simple particle data bucket.
 */
public class Particle
{
  /** Position for the particle. */
  public Vector32 position = new Vector32();

  Vector32 velocity = new Vector32();

  public float maxLife = Float.MAX_VALUE;
  public float life = Float.MAX_VALUE;
  public Color color = new Color(0, 0, 0, 0);

  public void update(float delta)
  {
    // Gravity is tripled (about 29.4 units per second squared) for a snappier fall; velocity
    // updates before position.
    velocity.y -= 9.81f * delta * 3;
    position.addScaled(velocity, delta);
    life -= delta;
  }
}
