/*
 * Places one line of text at a screen anchor and keeps it visible until the text is replaced.
 * setText lays out the text, computes the anchor position from the screen size, a 1% border and
 * the configured overscan share, rebuilds the glyph cache and then tints it. draw renders whatever
 * the cache holds, which is nothing before the first setText.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class TextOverlay {

    public enum TextOverlayAnchor {
        BOTTOM_LEFT, TOP_CENTER, TOP_LEFT, BESIDES_TIME, BOTTOM_RIGHT };

    private final GlyphLayout layout = new GlyphLayout();
    private GameContext game;
    private BitmapFont font;
    private ScoreDisplay timer;
    private TextOverlayAnchor anchor;
    private final BitmapFontCache cache;

    public TextOverlay(GameContext game, BitmapFont font) {
        this.game = game;
        this.font = font;
        // This constructor always anchors at the bottom right.
        this.anchor = TextOverlayAnchor.BOTTOM_RIGHT;
        cache = new BitmapFontCache(font);
        cache.setColor(Color.WHITE);
    }

    public TextOverlay(GameContext game, BitmapFont font, ScoreDisplay timer) {
        this.game = game;
        this.font = font;
        this.timer = timer;
        // With a timer the text goes beside it at the top right; without one it goes at the bottom
        // left.
        this.anchor = (timer == null) ? TextOverlayAnchor.BOTTOM_LEFT : TextOverlayAnchor.BESIDES_TIME;
        cache = new BitmapFontCache(font);
        cache.setColor(Color.WHITE);
    }

    public void draw(SpriteBatch batch) {
        cache.draw(batch);
    }

    public void setText(CharSequence text) {
        // Defaults to white.
        setText(text, Color.WHITE);
    }

    public void setText(CharSequence text, Color color) {
        final float SCALE = Gdx.graphics.getWidth() / (float) Gdx.graphics.getHeight();
        // One percent of the shorter screen side; overscanCompensation adds that share of a tenth
        // of each dimension.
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
                // Right-aligned like BOTTOM_RIGHT but below the top edge; a 1080-high screen with
                // 20-high text and no overscan gives y = 1080 - 8 - 26.6 = 1045.4.
                y = Gdx.graphics.getHeight() - 8 - layout.height * 1.33f - game.config.overscanCompensation * (Gdx.graphics.getHeight() * 0.1f);
                x = Gdx.graphics.getWidth() - layout.width - (BORDER + game.config.overscanCompensation * (Gdx.graphics.getWidth() * 0.1f));
                break;
            case BOTTOM_LEFT:
                x = BORDER + game.config.overscanCompensation * (Gdx.graphics.getWidth() * 0.1f);
                y = layout.height + BORDER + game.config.overscanCompensation * (Gdx.graphics.getHeight() * 0.1f);
                break;
            case BOTTOM_RIGHT:
                x = Gdx.graphics.getWidth() - (game.config.overscanCompensation * (Gdx.graphics.getWidth() * 0.1f) + BORDER + layout.width);
                y = layout.height + BORDER + game.config.overscanCompensation * (Gdx.graphics.getHeight() * 0.1f);
                break;
            default:
                // Reached only by an anchor constant that has no case here.
                throw new Error();
        }

        cache.setText(text, x, y);
        // Tinting after setText recolors every cached glyph, so the color applies to the whole new
        // text.
        cache.setColors(color);
    }

}
