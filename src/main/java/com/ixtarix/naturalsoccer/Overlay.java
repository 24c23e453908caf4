package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * A drawable screen overlay whose text fields are addressed by index.
 */
public interface Overlay {
    /**
     * Changes any text field of that overlay.
     */
    void setText(int field, CharSequence text);

    /**
     * Draws the overlay to the given SpriteBatch.
     */
    void draw(SpriteBatch batch);

    /**
     * Shows the overlay.
     */
    void show();

    /**
     * Hides the overlay.
     */
    void hide();
}
