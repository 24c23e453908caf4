/*
 * A text widget that lays out its text inside an optional background and draws background and text
 * in colours that depend on whether it, or an ancestor, holds keyboard focus. updateGlyphs
 * measures the text whenever layoutDirty is set. invalidate sets the flag, and getPrefWidth,
 * getPrefHeight and layout each measure lazily. layout places the cached glyphs by the alignment
 * bits, applying scaleX and scaleY to the font only for that step. draw validates first, so layout
 * has always run before the cache is drawn.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class LabelWidget extends Widget {
    private Label.LabelStyle style;
    private final com.badlogic.gdx.utils.StringBuilder text;
    private int alignment;
    private int halign;
    private boolean wrap;
    private float cachedPrefHeight;
    private boolean layoutDirty;
    private BitmapFontCache fontCache;
    GlyphLayout glyphLayout;
    Vector2 textSize;
    private float scaleX;
    private float scaleY;

    public LabelWidget(CharSequence text, Label.LabelStyle style) {
        this.glyphLayout = new GlyphLayout();
        this.textSize = new Vector2();
        this.text = new com.badlogic.gdx.utils.StringBuilder();
        // 8 is the left bit tested in layout; alignment 8 gives left-aligned, vertically centred
        // text.
        this.alignment = 8;
        this.halign = 8;
        this.layoutDirty = true;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        if (text != null) {
            this.text.append(text);
        }

        // setStyle creates the font cache that getPrefWidth and getPrefHeight measure with, so it
        // must come before the size calls below.
        this.setStyle(style);
        this.setWidth(this.getPrefWidth());
        this.setHeight(this.getPrefHeight());
    }

    public LabelWidget(CharSequence text, Skin skin, String fontName) {
        this(text, skin.get(fontName, Label.LabelStyle.class));
    }

    public void setStyle(Label.LabelStyle style) {
        if (style == null) {
            throw new IllegalArgumentException("style cannot be null.");
        } else if (style.font == null) {
            throw new IllegalArgumentException("Missing LabelStyle font.");
        } else {
            this.style = style;
            // Each style gets a fresh cache, with integer positioning taken from the font's own
            // setting.
            this.fontCache = new BitmapFontCache(style.font, style.font.usesIntegerPositions());
            this.invalidateHierarchy();
        }
    }

    public void invalidate() {
        super.invalidate();
        this.layoutDirty = true;
    }

    /**
     * When wrapping, the wrap width is the widget width minus the background's side insets, and
     * lines are left-aligned (8). The measured size is scaled afterwards; e.g. a 100×20 layout at
     * scale 1.5 gives 150×30.
     */
    private void updateGlyphs() {
      this.layoutDirty = false;
      if (this.wrap) {
        float width = this.getWidth();
        if (this.style.background != null) {
          width -= this.style.background.getLeftWidth() + this.style.background.getRightWidth();
        }

        this.glyphLayout.setText(this.fontCache.getFont(), this.text, Color.WHITE, width, 8, true);
      } else {
        this.glyphLayout.setText(this.fontCache.getFont(), this.text);
      }

      this.textSize.set(this.glyphLayout.width, this.glyphLayout.height);
      this.textSize.scl(this.scaleX, this.scaleY);
    }

    public void layout() {
        if (this.layoutDirty) {
            this.updateGlyphs();
        }

        Drawable background;
        // When wrapping, the preferred height depends on the current width. A change is recorded
        // in cachedPrefHeight and reported through invalidateHierarchy so the parent can lay out
        // again, and it is reported only once per change.
        if (this.wrap) {
            float prefHeight = this.getPrefHeight();
            if (prefHeight != this.cachedPrefHeight) {
                this.cachedPrefHeight = prefHeight;
                this.invalidateHierarchy();
            }
        }

        BitmapFont font = this.fontCache.getFont();
        float oldScaleX = font.getScaleX();
        float oldScaleY = font.getScaleY();
        // The scale is set on the font's data only around the setText call below and the previous
        // scale is restored afterwards, so other text drawn with this font keeps its own scale.
        if (this.scaleX != 1.0F || this.scaleY != 1.0F) {
            font.getData().setScale(this.scaleX, this.scaleY);
        }

        background = this.style.background;
        float width = this.getWidth();
        float height = this.getHeight();
        float x;
        float bottom;
        if (background != null) {
            x = background.getLeftWidth();
            bottom = background.getBottomHeight();
            width -= background.getLeftWidth() + background.getRightWidth();
            height -= background.getTopHeight() + background.getBottomHeight();
        } else {
            bottom = 0;
            x = 0;
        }
        float y;
        // Bit 2 aligns to the top and bit 4 to the bottom; otherwise the text is centred and
        // snapped to a whole pixel. For an unflipped font, y is then moved up by the text height.
        // Example: bottom 16, inner height 40 and text height 20 give 16 + 10 + 20 = 46.
        if ((this.alignment & 2) != 0) {
            y = bottom + (!this.fontCache.getFont().isFlipped() ? height - this.textSize.y : 0) + this.style.font.getDescent();
        } else if ((this.alignment & 4) != 0) {
            y = bottom + (this.fontCache.getFont().isFlipped() ? height - this.textSize.y : 0) - this.style.font.getDescent();
        } else {
            y = bottom + (int)((height - this.textSize.y) / 2.0F);
        }

        if (!this.fontCache.getFont().isFlipped()) {
            y += this.textSize.y;
        }

        // Bit 8 keeps the text at the left inset, bit 16 pushes it against the right inset, and
        // otherwise it is centred and truncated to a whole pixel; e.g. inner width 100 and text
        // width 60 add 20 to x.
        if ((this.alignment & 8) == 0) {
            if ((this.alignment & 16) != 0) {
                x += width - this.textSize.x;
            } else {
                x += (float)((int)((width - this.textSize.x) / 2.0F));
            }
        }

        // The cached glyph positions are relative to the widget; draw adds the widget's position
        // through setPosition.
        this.fontCache.setText(this.text, x, y, this.textSize.x, this.halign, this.wrap);
        if (this.scaleX != 1.0F || this.scaleY != 1.0F) {
            font.getData().setScale(oldScaleX, oldScaleY);
        }

    }

    public void draw(Batch batch, float parentAlpha) {
        this.validate();
        // When focused, the background is tinted black and the text light grey; otherwise the
        // background is white and the text dark grey. setColors recolours the glyphs already in
        // the cache.
        Color color = this.hasKeyboardFocus() ? Color.BLACK : Color.WHITE;
        if (this.style.background != null) {
            batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
            this.style.background.draw(batch, this.getX(), this.getY(), this.getWidth(), this.getHeight());
        }

        color = this.hasKeyboardFocus() ? Color.LIGHT_GRAY : Color.DARK_GRAY;
        this.fontCache.setColor(color);
        this.fontCache.setColors(color);
        this.fontCache.setPosition(this.getX(), this.getY());
        this.fontCache.draw(batch, color.a * parentAlpha);
    }

    public float getPrefWidth() {
        float width = 0.0F;
        // A wrapped label reports zero preferred width, so its width comes from the parent, and
        // updateGlyphs then wraps to that width.
        if (this.wrap) {
            width = 0.0F;
        } else {
            if (this.layoutDirty) {
                this.updateGlyphs();
            }

            width = this.textSize.x;
            Drawable background = this.style.background;
            if (background != null) {
                width += background.getLeftWidth() + background.getRightWidth();
            }
        }

        return width;
    }

    public float getPrefHeight() {
        if (this.layoutDirty) {
            this.updateGlyphs();
        }

        // The font's descent is negative, so subtracting it twice adds room; e.g. text height 20
        // with descent −4 gives 28, plus the background's top and bottom insets.
        float height = this.textSize.y - this.style.font.getDescent() * (float)2.0F;
        Drawable background = this.style.background;
        if (background != null) {
            height += background.getTopHeight() + background.getBottomHeight();
        }

        return height;
    }

    /**
     * Walks up from this widget through its parents and returns true when the stage's keyboard
     * focus is this widget or any ancestor. The widget must be on a stage, because getStage() is
     * dereferenced on every step.
     */
    public boolean hasKeyboardFocus() {
        Actor it = this;
        while (getStage().getKeyboardFocus() != it) {
          it = it.getParent();
          if (it == null) {
            return false;
          }
        }
        return true;
    }
}
