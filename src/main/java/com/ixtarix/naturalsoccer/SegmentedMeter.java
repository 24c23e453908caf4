/*
 * Draws a horizontal meter as a row of segment glyphs stacked over a black full-length bar.
 * setLevel maps a level to a count of orange filled glyphs, one extra orange glyph whose alpha
 * shows the fraction of the next segment, and transparent glyphs filling the rest.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SegmentedMeter extends Stack
{
  private Label valueLabel;

  private GlyphBuilder filled = new GlyphBuilder(true, 0);

  /**
   * Builds a string of repeated glyphs, filled or empty, reusing one buffer so level changes
   * allocate no new builders.
   */
  final class GlyphBuilder extends com.badlogic.gdx.utils.StringBuilder
  {
    private boolean isFilled;

    public GlyphBuilder(boolean filled, int capacity)
    {
      super(capacity);
      this.isFilled = filled;
      build(capacity);
    }

    public GlyphBuilder build(int shown)
    {
      setLength(0);
      for (int i = 0; i < shown; i++)
      {
        this.append(isFilled ? '\ue10b' : '\ue10a');
      }
      return this;
    }
  }

  private GlyphBuilder barGlyphs = new GlyphBuilder(false, 10);
  private GlyphBuilder remainderGlyphs = new GlyphBuilder(false, 0);
  private int segmentCount;
  private Label filledLabel;
  private Label partialLabel;
  private Label remainderLabel;
  private Label backLabel;

  public SegmentedMeter(Skin skin, int segments)
  {
    this.segmentCount = segments;

    barGlyphs.build(segments);
    filledLabel = new Label(filled, skin);
    Table t = new Table();
    t.add(filledLabel);
    partialLabel = new Label("\ue10b", skin);
    partialLabel.setColor(Color.ORANGE);
    t.add(partialLabel);
    remainderLabel = new Label(remainderGlyphs, skin);
    // Remainder glyphs are fully transparent and only reserve space so the coloured part starts
    // aligned over the back bar.
    remainderLabel.getColor().a = 0;
    t.add(remainderLabel);
    this.add(t);

    // Added after the foreground table, yet recoloured black; the stack draws it on top in add
    // order.
    backLabel = new Label(barGlyphs, skin);
    this.add(backLabel);
    filledLabel.setColor(Color.ORANGE);
    backLabel.setColor(Color.BLACK);
    if (valueLabel != null)
    {
      this.add(valueLabel);
    }
    setLevel(0);
  }

  /**
   * Level 0 to 1. With 10 segments and f = 0.47: val = 47, 4 filled, remainder 10 − 4 − 1 = 5, p =
   * 10, and the partial glyph gets alpha (47 % 10) / 10 = 0.7.
   */
  public void setLevel(float f)
  {
    int val = (int) (f * 100);
    int filled = (int) (segmentCount * f);
    // Clamped at zero so a full meter, where filled equals segmentCount, builds no remainder.
    int remainder = Math.max(0, segmentCount - filled - 1);
    float p = 100f / segmentCount;
    partialLabel.getColor().a = (val % p) / p;
    filledLabel.setText(this.filled.build(filled));
    remainderLabel.setText(remainderGlyphs.build(remainder));
    if (valueLabel != null)
    {
      valueLabel.setText(val + "");
    }
  }
}
