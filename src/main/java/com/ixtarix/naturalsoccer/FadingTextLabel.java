/*
 * Shows one line of text at a screen anchor and fades it out over two time units after each
 * setText. setText lays out the text, places it relative to the screen edges using a 1% border
 * plus the configured overscan share, and rebuilds the cached glyphs. updateFade must be called
 * every frame to count the timer down and apply the squared alpha, and draw shows the text only
 * while time remains.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class FadingTextLabel {
    private final GlyphLayout layout = new GlyphLayout();
    private GameContext game;
    private BitmapFont font;
    private FadingTextAnchor anchor;
    private final BitmapFontCache cache;
    /**
     * Set to 2 by setText and reduced by game.delta in updateFade; the text is hidden once it
     * reaches zero or below.
     */
    private float fadeTimer;
    public enum FadingTextAnchor {
        BOTTOM_LEFT, TOP_CENTER, TOP_LEFT, BESIDES_TIME, BOTTOM_RIGHT };

    public FadingTextLabel(GameContext game, BitmapFont font) {
        this.game = game;
        this.font = font;
        // The anchor is assigned only here, so every label is placed at the bottom right.
        this.anchor = FadingTextAnchor.BOTTOM_RIGHT;
        cache = new BitmapFontCache(font);
        cache.setColor(Color.WHITE);
    }

    public void draw(SpriteBatch batch) {
        if (fadeTimer > 0) {
            cache.draw(batch);
        }
    }

    public void setText(CharSequence text, int rgb) {
        Color color = cache.getColor();
        // Writes the 0xRRGGBB value into the cache's own color object, and the overload below then
        // applies it.
        Color.rgb888ToColor(color, rgb);
        setText(text, color);
    }

    public void setText(CharSequence text, Color color) {
        fadeTimer = 2.0f;
        final float SCALE = Gdx.graphics.getWidth() / (float) Gdx.graphics.getHeight();
        // One percent of the shorter screen side, e.g. 10.8 on a 1920x1080 screen;
        // overscanCompensation adds that share of a tenth of each dimension on top.
        final float BORDER = Math.min(Gdx.graphics.getHeight(), Gdx.graphics.getWidth()) * 0.01f;

        layout.setText(font, text);
        float x, y;
        switch (anchor) {
            case TOP_CENTER:
                x = Gdx.graphics.getWidth() / 2 - layout.width / 2;
                y = Gdx.graphics.getHeight() - (BORDER + game.config.overscanCompensation * (Gdx.graphics.getHeight() * 0.1f));
                break;
            case TOP_LEFT:
                x = BORDER + game.config.overscanCompensation * (Gdx.graphics.getWidth() * 0.1f);
                y = Gdx.graphics.getHeight() - (BORDER + game.config.overscanCompensation * (Gdx.graphics.getHeight() * 0.1f));
                break;
            case BESIDES_TIME:
                y = Gdx.graphics.getHeight() - 8 - layout.height * 1.33f - game.config.overscanCompensation * (Gdx.graphics.getHeight() * 0.1f);
                x = Gdx.graphics.getWidth() - layout.width - (BORDER + game.config.overscanCompensation * (Gdx.graphics.getWidth() * 0.1f));
                break;
            case BOTTOM_LEFT:
                x = BORDER + game.config.overscanCompensation * (Gdx.graphics.getWidth() * 0.1f);
                y = layout.height + BORDER + game.config.overscanCompensation * (Gdx.graphics.getHeight() * 0.1f);
                break;
            case BOTTOM_RIGHT:
                // The cache places text by its top, so the bottom anchors add the layout height to
                // keep the glyphs above the border. For example, 1920x1080 with no overscan and a
                // 200x20 text gives x = 1920 - (10.8 + 200) = 1709.2 and y = 30.8.
                x = Gdx.graphics.getWidth() - (game.config.overscanCompensation * (Gdx.graphics.getWidth() * 0.1f) + BORDER + layout.width);
                y = layout.height + BORDER + game.config.overscanCompensation * (Gdx.graphics.getHeight() * 0.1f);
                break;
            default:
                // Reached only by an anchor constant that has no case here.
                throw new Error();
        }

        // The color is set before setText so that the newly built glyphs take it.
        cache.setColor(color);
        cache.setText(text, x, y);
    }

    public void updateFade() {
        if (fadeTimer > 0.f) {
            fadeTimer -= game.delta;
            // Alpha is the squared share of time left: 1.0 at the start and 0.25 halfway through.
            // It drops fast at first and then lingers faintly.
            float alpha = fadeTimer / 2.f;
            cache.getColor().a = alpha*alpha;
            // Changing the color object alone leaves already cached glyphs unchanged; setColors
            // applies the new alpha to all of them.
            cache.setColors(cache.getColor());
        }
    }

}
