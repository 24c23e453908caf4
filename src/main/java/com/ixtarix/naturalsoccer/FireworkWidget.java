/*
 * Shows a background of ten independent fireworks as a scene2d widget: act steps every Firework,
 * and draw paints each particle as a small tinted square from the skin's "white" region. Fireworks
 * stay idle until refreshLayout arms their timers.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

import java.util.ArrayList;
import java.util.Collection;

public class FireworkWidget extends Widget
{

  private Collection<Firework> emitters = new ArrayList<>();
  private TextureRegion particleRegion;

  public FireworkWidget(MenuContext app)
  {
    particleRegion = app.getSkin().getRegion("white");
    for (int i = 0; i < 10; i++)
    {
      emitters.add(new Firework(this));
    }
  }

  @Override
  public void draw(Batch batch, float parentAlpha)
  {
    super.draw(batch, parentAlpha);
    for (Firework firework : emitters)
    {
      for (Particle particle : firework.particles)
      {
        // f is the fraction of life left, from 1 at the burst down to 0.
        float f = (particle.life / particle.maxLife);
        if (f > 0)
        {
          // Flicker: the fraction is multiplied by a random factor from 1 to 2.3 and clamped, so a
          // fresh particle often shows fully opaque and dims as it ages.
          float a = (float) (f * (1 + (Math.random() * 1.3)));
          float alpha = MathUtil.clamp(a, 0, 1);
          batch.setColor(particle.color.r, particle.color.g, particle.color.b, alpha * parentAlpha);
          // Side length shrinks from 3 to 1 as life runs out.
          float s = 1 + (2 * particle.life / particle.maxLife);
          batch.draw(particleRegion, particle.position.x - s / 2, particle.position.y + s / 2, s, s);
        }
      }
    }
  }

  /**
   * Besides laying out, this arms every firework with a fresh random delay; without it they keep
   * the near-infinite initial timer and never burst.
   */
  public void refreshLayout()
  {
    super.layout();
    for (Firework f : emitters)
    {
      f.resetTimer();
    }
  }

  @Override
  public void act(float delta)
  {
    super.act(delta);
    for (Firework firework : emitters)
    {
      firework.update(delta);
    }
  }
}
