/*
 * Small libGDX helpers: one unpacks a packed ARGB int into a reused Color, the other disposes a
 * resource that may be null.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Disposable;

public class GdxUtils {
    private static final Color sharedColor = new Color();

    /**
     * Returns one shared Color, overwritten on every call; copy it to keep it, and call only from
     * one thread.
     */
    public static Color fromArgb(int color) {
        // >>> avoids sign extension of the top byte: 0xaaffffff gives a = 170/255, about 0.667.
        float a = ((color & 0xff000000) >>> 24) / 255f;
        // Each channel is masked and shifted down to 0..255, then scaled to 0..1; for example, a
        // green byte of 0x80 gives g = 128/255, about 0.502.
        float r = ((color & 0xff0000) >>> 16) / 255f;
        float g = ((color & 0xff00) >>> 8) / 255f;
        float b = (color & 0xff) / 255f;

        // No allocation happens per call; the same instance is returned every time.
        Color c = sharedColor;
        c.a = a;
        c.r = r;
        c.g = g;
        c.b = b;

        return c;
    }

    /**
     * A null argument does nothing.
     */
    public static void disposeQuietly(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
