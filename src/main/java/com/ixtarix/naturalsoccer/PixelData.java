/*
 * Wraps an array of packed ints as a libGDX RGBA8888 pixmap, copying the pixels once into the
 * pixmap's own buffer when it is built.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Pixmap;

import java.nio.ByteOrder;

/**
 * An RGBA8888 pixmap filled from packed pixels whose low byte is red and whose high byte is
 * alpha, the order ColorBlender writes.
 */
public class PixelData extends Pixmap {
	public PixelData(int width, int height, int[] pixels) {
		super(width, height, Format.RGBA8888);
		// duplicate() gives a view with its own position and byte order, so the pixmap's buffer is
		// written through without being changed itself. Little-endian order puts each int's low
		// byte first, as red.
		getPixels().duplicate().order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().put(pixels);
	}
}
