/*
 * Animates one firework as a repeating cycle: wait a random delay, burst 33 particles from a
 * random point inside the owning widget, let them fly until all have expired, then pick a new
 * delay. The waiting and flying states are told apart only by the sign of timeUntilBurst.
 * FireworkWidget reads the particle collection directly to draw it.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;
import java.util.Collection;

public class Firework
{
  Collection<Particle> particles = new ArrayList<>();
  private FireworkWidget owner;
  private Color burstColor = new Color();
  /**
   * Starts huge, so the firework effectively waits forever until resetTimer is called, which
   * FireworkWidget does in refreshLayout.
   */
  private float timeUntilBurst = Float.MAX_VALUE;

  public Firework(FireworkWidget owner)
  {
    this.owner = owner;
    for (int i = 0; i < 33; i++)
    {
      particles.add(new Particle());
    }
  }

  public void update(float delta)
  {
    // A non-negative timer means waiting; crossing below zero fires the burst once and leaves the
    // timer negative, so the next frames simulate particles.
    if (this.timeUntilBurst >= 0)
    {
      this.timeUntilBurst -= delta;
      if (this.timeUntilBurst < 0)
      {
        burst();
      }
    }
    else
    {
      boolean alive = false;
      for (Particle particle : particles)
      {
        particle.update(delta);
        // The flight ends only when no particle has life left; then a new delay starts.
        alive |= particle.life > 0;
      }
      if (!alive)
      {
        resetTimer();
      }
    }
  }

  float resetTimer()
  {
    // Picks a delay in [0, 3) seconds and also returns it.
    return this.timeUntilBurst = (float) (Math.random() * 3);
  }

  protected void burst()
  {
    // Each channel lies in [0.3, 1), so bursts are never dark.
    burstColor.set((float) (0.3 + Math.random() * 0.7), (float) (0.3 + Math.random() * 0.7), (float) (0.3 + Math.random() * 0.7), 1);
    float originX = (float) (owner.getWidth() * Math.random());
    float originY = (float) (owner.getHeight() * Math.random());
    Vector32 origin = Vectors.obtain();
    // Yaw lies in [0, π) and the sine is made absolute, so the shared launch velocity always
    // points upward or sideways; power ranges 30 to 63.
    final float yaw = (float) (Math.random() * Math.PI);
    final float power = (float) (30 + Math.random() * 33);
    origin.set((float) Math.cos(yaw) * power, (float) Math.abs(Math.sin(yaw)) * power, 0);
    for (Particle p : particles)
    {
      p.position.set(originX, originY, 0);
      // Each particle gets its own random speed (0 to 33) in a random direction, then the shared
      // launch velocity is added, so the cloud spreads while drifting as a whole.
      p.velocity.set((float) (Math.random() * 33), 0, 0);
      p.velocity.rotate((float) (Math.random() * Math.PI * 2));
      p.velocity.add(origin);
      // Lifetime is 1 to 6 seconds; maxLife keeps the start value so the widget can fade and
      // shrink by the remaining fraction.
      p.maxLife = p.life = (float) (1 + Math.random() * 5);
      p.color.set(burstColor);
    }
  }
}
