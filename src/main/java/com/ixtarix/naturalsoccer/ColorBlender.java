package com.ixtarix.naturalsoccer;

public class ColorBlender {
	/**
	 * Index 0 stays transparent and those pixels leave output unchanged. Entries 1 to 6 are
	 * overwritten on every blend call.
	 */
	private static final int[] palette = {
		0x00000000, // transparent

		0xFF990000, // dark red
		0xFF000099, // dark blue
		0xFF009900, // green
		0xFF009999, // teal
		0xFF999900, // olive
		0xFFF4D2C4, // pale pink
		0xFF000000, // black
		0xFFCCCCCC  // light grey
	};

	/**
	 * Maps palette indices to colors, shades them with the given brightness values and writes
	 * the result as packed pixels with red and blue swapped.
	 */
	public synchronized void blend(byte[] input, byte[] alpha, int width, int height, ColorScheme scheme, int[] output,
								   boolean flip) {
		palette[1] = scheme.primary;
		palette[2] = scheme.secondary;
		palette[3] = scheme.tertiary;
		palette[4] = scheme.quaternary;
		palette[5] = scheme.quinary;
		palette[6] = flip ? 0xFF000000 : 0xFFF4D2C4;

		int index = 0;
		for (int ji = 0; ji < height; ji ++) {
			for (int ii = 0; ii < width; ii ++) {
				// Input values must be 0 to 8, or the lookup throws.
				int color = palette[input[index] & 0xFF];
				final int alphaIn = (color >> 24) & 0xFF;
				if (alphaIn > 0) {
					int r = (color >> 16) & 0xFF;
					int g = (color >> 8) & 0xFF;
					int b = (color >> 0) & 0xFF;
					final int alphaOut = alpha[index] & 0xFF;
					// Above 128 the colour fades toward white, reaching 255 - (255 - r) / 255 at
					// 255. At 128 it is unchanged, and at 0 it is black.
					if (alphaOut > 128) {
						final int rr = 255 - (255 - r) * (255 - (alphaOut - 128) * 2) / 255;
						final int gg = 255 - (255 - (alphaOut - 128) * 2) * (255 - g) / 255;
						final int bb = 255 - (255 - b) * (255 - (alphaOut - 128) * 2) / 255;
						r = rr;
						g = gg;
						b = bb;
					} else {
						r = r * (alphaOut * 2) / 256;
						g = g * (alphaOut * 2) / 256;
						b = b * (alphaOut * 2) / 256;
					}

					// Red goes to the low byte and blue to bits 16 to 23. The alpha comes from the
					// palette, not from the brightness.
					output[index] = ((b & 0xFF) << 16) |
									((alphaIn & 0xFF) << 24) |
									((g & 0xFF) << 8) |
									((r & 0xFF) << 0);
				}

				index++;
			}
		}
	}
}
