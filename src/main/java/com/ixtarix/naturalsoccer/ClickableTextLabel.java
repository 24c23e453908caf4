/*
 * Draws a text label on a filled hexagon and accepts pointer hits only inside that hexagon. Text
 * is handled in two phases: layoutText measures it into textSize whenever the widget is
 * invalidated, and layout positions it in the font cache and rebuilds the hexagonal hit area from
 * the current size. draw pauses the batch so a ShapeRenderer can paint the hexagon, then resumes
 * it for the background and the cached text. act pulses the text colour while the pointer is over
 * the label or it holds keyboard focus. Hover state comes from the ClickListener added in the
 * constructor.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.StringBuilder;

/**
 * A hexagonal label that has the hover effect
 */
public class ClickableTextLabel extends Widget implements HasHelpText {
    /**
     * Holds the glyphs positioned by layout; draw only moves it to the actor's position, so text
     * changes appear only after a new layout.
     */
    private BitmapFontCache fontCache;
    GlyphLayout glyphLayout = new GlyphLayout();
    /**
     * Measured text size already multiplied by the font scale; it is valid only while layoutDirty
     * is false.
     */
    Vector2 textSize = new Vector2();
    private final StringBuilder textBuffer = new StringBuilder();
    private int alignment = Align.left;
    private int textAlign = Align.left;
    private Label.LabelStyle labelStyle;
    /**
     * Last preferred height seen by layout in wrap mode, so the parent is notified only when
     * wrapping changes the height.
     */
    private float prefHeightCache;
    /**
     * layoutDirty starts true so that the first size query measures the text.
     */
    private boolean wrap, layoutDirty = true;
    private float fontScaleX = 1, fontScaleY = 1;
    private ShapeRenderer shapeRenderer;
    private boolean active = true;
    private ClickListener clickListener;
    private String text;
    /**
     * Stays null until the first layout, and hit rejects every point on this label until then.
     */
    private HexagonHitArea hitArea;
    /**
     * Seconds accumulated while hovered or focused; it drives the pulse phase and is not reset
     * when the pointer leaves.
     */
    private float animTime;
    private Color pulseColor = new Color();

    public ClickableTextLabel(CharSequence text, Skin skin) {
        this(text, skin.get(Label.LabelStyle.class), 1);
    }

    public ClickableTextLabel(CharSequence text, Skin skin, float fontScale) {
        this(text, skin.get(Label.LabelStyle.class), fontScale);
    }

    /**
     * Sizes the widget from the style font's measurement, then centres the text block and each
     * line within it; the ClickListener added here is what isOver reads.
     */
    public ClickableTextLabel(CharSequence text, Label.LabelStyle style, float fontScale) {
        if (text != null) this.textBuffer.append(text);
        setStyle(style);
        setWidth(getPrefWidth());
        setHeight(getPrefHeight());
        setAlignment(Align.center, Align.center);
        setTouchable(Touchable.enabled);
        clickListener = new ClickListener();
        addListener(clickListener);
        setFontScale(fontScale);
    }

    public void setStyle(Label.LabelStyle style) {
        if (style == null) throw new IllegalArgumentException("style cannot be null.");
        if (style.font == null) throw new IllegalArgumentException("Missing LabelStyle font.");
        labelStyle = style;
        // A new cache is built for each style because a cache is bound to one font; integer
        // positioning follows the font's own setting.
        fontCache = new BitmapFontCache(style.font, style.font.usesIntegerPositions());
        invalidateHierarchy();
    }

    /**
     * Returns without invalidating when the content is unchanged, so repeated calls with the same
     * text trigger no relayout; null is treated as empty text.
     */
    public void setText(CharSequence text) {
        if (text instanceof StringBuilder) {
            if (textBuffer.equals(text)) return;
            textBuffer.setLength(0);
            textBuffer.append((StringBuilder) text);
        } else {
            if (text == null) text = "";
            if (textEquals(text)) return;
            textBuffer.setLength(0);
            textBuffer.append(text);
        }
        invalidateHierarchy();
    }

    /**
     * Compares against the buffer's backing array only up to its current length, since the array
     * can be longer than the text.
     */
    private boolean textEquals(CharSequence other) {
        int length = textBuffer.length;
        char[] chars = textBuffer.chars;
        if (length != other.length()) return false;
        for (int i = 0; i < length; i++)
            if (chars[i] != other.charAt(i)) return false;
        return true;
    }

    public CharSequence getTextBuffer() {
        return textBuffer;
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // Any invalidation also forces the text to be measured again on the next size query or
        // layout.
        layoutDirty = true;
    }

    /**
     * In wrap mode the text is wrapped to the widget width minus the background's left and right
     * insets, so the measurement depends on the current width.
     */
    private void layoutText() {
        layoutDirty = false;

        if (wrap) {
            float width = getWidth();
            if (labelStyle.background != null) width -= labelStyle.background.getLeftWidth() + labelStyle.background.getRightWidth();
            glyphLayout.setText(fontCache.getFont(), textBuffer, Color.WHITE, width, Align.left, true);
        } else {
            glyphLayout.setText(fontCache.getFont(), textBuffer);
        }

        textSize.set(glyphLayout.width, glyphLayout.height);
        textSize.scl(fontScaleX, fontScaleY); // Must be after .set(GlyphLayout) above.
    }

    /**
     * Positions the text inside the content box that remains after the background insets, then
     * rebuilds the hit hexagon in local coordinates.
     */
    public void layout() {
        if (layoutDirty) layoutText();

        if (wrap) {
            float prefHeight = getPrefHeight();
            // When wrapping at the new width changes the preferred height, the parent is asked to
            // lay out again; the cached value stops this from repeating once the height settles.
            if (prefHeight != prefHeightCache) {
                prefHeightCache = prefHeight;
                invalidateHierarchy();
            }
        }

        BitmapFont font = fontCache.getFont();
        float oldScaleX = font.getScaleX();
        float oldScaleY = font.getScaleY();
        // The font belongs to the style and may be shared, so its scale is applied only around the
        // setText call below and then restored.
        if (fontScaleX != 1 || fontScaleY != 1) font.getData().setScale(fontScaleX, fontScaleY);

        Drawable background = labelStyle.background;
        float x = 0, y = 0;
        float width = getWidth(), height = getHeight();
        if (background != null) {
            x = background.getLeftWidth();
            y = background.getBottomHeight();
            width -= background.getLeftWidth() + background.getRightWidth();
            height -= background.getTopHeight() + background.getBottomHeight();
        }

        float textWidth = textSize.x;

        float textY;
        if ((alignment & Align.top) != 0) {
            textY = y + (!fontCache.getFont().isFlipped() ? height - textSize.y : 0);
            textY += labelStyle.font.getDescent();
        } else if ((alignment & Align.bottom) != 0) {
            textY = y + (fontCache.getFont().isFlipped() ? height - textSize.y : 0);
            textY -= labelStyle.font.getDescent();
        } else {
            // Centred case: with a content height of 50 and a text height of 20, the block's
            // bottom lands at y + 15, and the int cast snaps it to a whole pixel.
            textY = y + (int) ((height - textSize.y) / 2);
        }

        // For an unflipped font the cache is given the top of the text, so the text height is
        // added; the example above ends at y + 35.
        textY += fontCache.getFont().isFlipped() ? 0 : textSize.y;

        float textX;
        if ((alignment & Align.left) != 0)
            textX = x;
        else if ((alignment & Align.right) != 0)
            textX = x + (width - textWidth);
        else
            textX = x + (int) ((width - textWidth) / 2);

        // textAlign aligns each line inside the block of width textSize.x, while alignment has
        // already placed the block itself.
        fontCache.setText(textBuffer, textX, textY, textSize.x, textAlign, wrap);

        if (fontScaleX != 1 || fontScaleY != 1) font.getData().setScale(oldScaleX, oldScaleY);

        // Vertices start at angle 0 and step by 60 degrees around the local centre, using half the
        // width as the radius on both axes. Example: width 100 and height 80 give (100,40),
        // (75,83.3), (25,83.3), (0,40), (25,-3.3), (75,-3.3). The parts beyond the height are cut
        // off by the bounds test in super.hit.
        this.hitArea = new HexagonHitArea();
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        float radius = getWidth() / 2;
        for (int i = 0; i < 6; i++) {
            float angle = (float) (Math.PI / 3 * i);
            float x2 = (float) (centerX + radius * Math.cos(angle));
            float y2 = (float) (centerY + radius * Math.sin(angle));
            this.hitArea.addPoint(i, x2, y2);
        }
    }

    public void draw(Batch batch, float parentAlpha) {
        validate();

        // The batch is ended so the ShapeRenderer can draw, and is begun again before the text is
        // drawn; the two must not be active at the same time.
        batch.end();

        float alpha = getColor().a * parentAlpha;
        // An inactive label draws both its shape and its text at half alpha.
        if (!isActive()) alpha *= 0.5f;
        Gdx.gl.glEnable(GL20.GL_BLEND);
        ShapeRenderer shapeRenderer = getShapeRenderer();
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        // Focus takes priority over hover: focused draws black, hovered draws light grey, and
        // otherwise white.
        Color color = hasKeyboardFocus() ? Color.BLACK : (isOver() ? Color.LIGHT_GRAY : Color.WHITE);
        shapeRenderer.setColor(color.r, color.g, color.b, alpha);
        shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        // Copying the batch matrices makes the shape use the same camera and parent transforms as
        // the text.
        shapeRenderer.setTransformMatrix(batch.getTransformMatrix());

        // A circle with six segments is the hexagon whose corners match the hit area built in
        // layout.
        shapeRenderer.circle(getX() + getWidth() / 2, getY() + getHeight() / 2, getWidth() / 2, 6);
        shapeRenderer.end();

        batch.begin();

        if (labelStyle.background != null) {
            batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
            labelStyle.background.draw(batch, getX(), getY(), getWidth(), getHeight());
        }

        // The cache holds positions relative to the widget, so moving it to the actor's position
        // places the text without another layout.
        fontCache.setPosition(getX(), getY());
        fontCache.draw(batch, alpha);
    }

    public float getPrefWidth() {
        // In wrap mode the width is left to the container, since wrapped text has no natural
        // width.
        if (wrap) return 0;

        if (layoutDirty) layoutText();
        float width = textSize.x;
        Drawable background = labelStyle.background;
        if (background != null) width += background.getLeftWidth() + background.getRightWidth();
        return width;
    }

    public float getPrefHeight() {
        if (layoutDirty) layoutText();
        // BitmapFont's descent is negative, so subtracting it twice adds room below and above the
        // measured text.
        float height = textSize.y - labelStyle.font.getDescent() * 2;
        Drawable background = labelStyle.background;
        if (background != null) height += background.getTopHeight() + background.getBottomHeight();
        return height;
    }

    /**
     * alignment places the text block within the widget; lineAlign is reduced to left, right or
     * centre for the lines within the block, with left winning when several bits are set.
     */
    public void setAlignment(int alignment, int lineAlign) {
        this.alignment = alignment;

        if ((lineAlign & Align.left) != 0)
            textAlign = Align.left;
        else if ((lineAlign & Align.right) != 0)
            textAlign = Align.right;
        else
            textAlign = Align.center;

        invalidate();
    }

    /**
     * One scale is used for both axes when the text is measured and positioned;
     * invalidateHierarchy makes the parent pick up the new preferred size.
     */
    public void setFontScale(float fontScale) {
        this.fontScaleX = fontScale;
        this.fontScaleY = fontScale;
        invalidateHierarchy();
    }

    /**
     * Walks from this label up through its parents and returns true if any of them holds the
     * stage's keyboard focus; the label must be on a stage.
     */
    public boolean hasKeyboardFocus() {
        Actor actor = this;
        while (getStage().getKeyboardFocus() != actor) {
            actor = actor.getParent();
            if (actor == null) return false;
        }
        return true;
    }

    private ShapeRenderer getShapeRenderer() {
        // Created on the first draw and reused afterwards.
        if (shapeRenderer == null) shapeRenderer = new ShapeRenderer();
        return shapeRenderer;
    }

    /**
     * Keeps the rectangular bounds test of super.hit and also rejects points on this label that
     * fall outside the hexagon; hits on child or other actors pass through unchanged.
     */
    @Override
    public Actor hit(float x, float y, boolean touchable) {
        Actor hit = super.hit(x, y, touchable);
        if (hit == this) {
            if (hitArea != null) {
                if (! hitArea.contains(x, y)) hit = null;
            } else {
                hit = null;
            }
        }
        return hit;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (isOver() || hasKeyboardFocus()) {
            animTime += delta;
            // amount swings between 0 and 0.2 with a period of pi/2 seconds, so the text alpha
            // pulses between 1 and 0.8; at animTime 0.785, sin(1.57) gives amount 0.2 and alpha
            // 0.8.
            float amount = (float) (0.2f * Math.abs(Math.sin(animTime * 2)));
            // Focused labels pulse white text over the black hexagon that draw paints for them;
            // hovered labels pulse black text.
            pulseColor.set(hasKeyboardFocus() ? Color.WHITE : (isOver() ? Color.BLACK : Color.BLACK));
            pulseColor.a = 1 - amount;
            fontCache.setColor(pulseColor);
            fontCache.setColors(pulseColor);
        } else {
            // Resets only when the colour differs, which avoids recolouring every glyph on each
            // frame.
            if (!fontCache.getColor().equals(Color.BLACK)) {
                fontCache.setColor(Color.BLACK);
                fontCache.setColors(Color.BLACK);
            }
        }
    }

    public boolean isOver() {
        return clickListener.isOver();
    }

    @Override
    public String getHelpText() {
        return text;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * A polygon with six fixed slots filled by index in layout, plus a bounding box used for quick
     * rejection.
     */
    class HexagonHitArea {
        public int pointCount = 6;
        public float[] xs = new float[pointCount];
        public float[] ys = new float[pointCount];

        float minX, minY, maxX, maxY;

        private HexagonHitArea() {
        }

        /**
         * Stores vertex idx and widens the bounding box to include it; idx must be between 0 and
         * 5.
         */
        public void addPoint(int idx, float x, float y) {
            this.xs[idx] = x;
            this.ys[idx] = y;
            this.minX = Math.min(this.minX, x);
            this.minY = Math.min(this.minY, y);
            this.maxX = Math.max(this.maxX, x);
            this.maxY = Math.max(this.maxY, y);
        }

        /**
         * Casts a horizontal ray to the right of the point and flips oddNodes for each edge it
         * crosses; an odd count means inside. Coordinates are local to the widget.
         */
        public boolean contains(double x, double y) {
            if (x < minX || x > maxX || y < minY || y > maxY) return false;
            boolean oddNodes = false;
            float lastX = this.xs[pointCount - 1];
            float lastY = this.ys[pointCount - 1];

            // even-odd crossing test over the polygon edges
            for (int i = 0; i < pointCount; lastX = this.xs[i], lastY = this.ys[i], i++) {
                float curX = this.xs[i], curY = this.ys[i];
                // A horizontal edge cannot cross a horizontal ray, so it is skipped.
                if (curY == lastY) continue;
                float leftX;
                if (curX < lastX) {
                    // An edge whose right end is at or left of the point cannot be crossed by the
                    // rightward ray.
                    if (x >= lastX) continue;
                    leftX = curX;
                } else {
                    if (x >= curX) continue;
                    leftX = lastX;
                }

                if (curY < lastY) {
                    // The half-open range in y counts a shared vertex for only one of its two
                    // edges.
                    if (y < curY || y >= lastY) continue;
                    // If the point is left of both ends, the ray surely crosses; otherwise the
                    // point's x is compared with the edge's x at height y.
                    if (x < leftX) oddNodes = !oddNodes;
                    else if (x - curX < (y - curY) / (lastY - curY) * (lastX - curX)) oddNodes = !oddNodes;
                } else {
                    if (y < lastY || y >= curY) continue;
                    if (x < leftX) oddNodes = !oddNodes;
                    else if (x - lastX < (y - lastY) / (lastY - curY) * (lastX - curX)) oddNodes = !oddNodes;
                }
            }
            return oddNodes;
        }
    }

}
