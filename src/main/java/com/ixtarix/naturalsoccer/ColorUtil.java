package com.ixtarix.naturalsoccer;

import android.graphics.Color;

public final class ColorUtil {

    private static final ThreadLocal<double[]> scratch = new ThreadLocal<>();

    /**
     * Blends two android colors together using their alpha channels.
     *
     * @param back Back color
     * @param front Front color
     * @return The color occurring from blending the two input colors.
     */
    public static int blend(int back, int front) {
        int alphaFront = Color.alpha(front);
        int alphaBg = Color.alpha(back);
        int newAlpha = combineAlpha(alphaBg, alphaFront);

        return Color.argb(
                newAlpha,
                blendChannel(Color.red(back), alphaBg, Color.red(front), alphaFront, newAlpha),
                blendChannel(Color.green(back), alphaBg, Color.green(front), alphaFront, newAlpha),
                blendChannel(Color.blue(back), alphaBg, Color.blue(front), alphaFront, newAlpha));
    }


    private static int combineAlpha(int alpha0, int alpha1) {
        // Standard alpha union: 1 - (1-a)(1-b) in 0..255, e.g. 128 over 128 gives 192.
        return 255 - ((255 - alpha1) * (255 - alpha0) / 255);
    }


    private static int blendChannel(
            int chBg, int alphaBg, int chFg, int alphaFg, int newAlpha) {
        // Guarded against division by zero when both colors are fully transparent. Integer
        // division truncates each channel.
        return newAlpha == 0 ? 0 :
                (255 * alphaFg * chFg + chBg * alphaBg * (255 - alphaFg)) / (newAlpha * 255);
    }


    /** Produces the color with the requested alpha.
     */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps the RGB bits and replaces the top byte; shifting 255 into bit 31 still yields the
        // intended int bit pattern.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
