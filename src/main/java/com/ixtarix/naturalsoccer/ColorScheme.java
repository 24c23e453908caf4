/*
 * Holds five opaque ARGB colors and compares schemes by a weighted perceptual distance between
 * their first three colors, each converted to Lab through per-instance scratch arrays;
 * pickMoreContrasting uses that distance to choose between two candidate schemes.
 */
package com.ixtarix.naturalsoccer;

public class ColorScheme {
	public int primary, secondary, tertiary, quaternary, quinary;

	private final int[] labScratch1 = new int[3];
	private final int[] labScratch2 = new int[3];

	public ColorScheme(int primary, int secondary, int tertiary, int quaternary, int quinary) {
		// Alpha is forced to fully opaque, so 0x336699 is stored as 0xff336699; the copy
		// constructor keeps values as they are.
		this.primary = 0xff000000 | primary;
		this.secondary = 0xff000000 | secondary;
		this.tertiary = 0xff000000 | tertiary;
		this.quaternary = 0xff000000 | quaternary;
		this.quinary = 0xff000000 | quinary;
	}

	public ColorScheme(ColorScheme base) {
		this.primary = base.primary;
		this.secondary = base.secondary;
		this.tertiary = base.tertiary;
		this.quaternary = base.quaternary;
		this.quinary = base.quinary;
	}

	/**
	 * Weighs all nine pairings of the first three colors, heaviest for primary against primary;
	 * the weights 6+5+4+5+4+3+4+3+2 sum to 36, so if every pair were 10 apart the result would be
	 * 10. Quaternary and quinary do not count.
	 */
	public float distance(ColorScheme base) {
		return (6 * colorDistance(primary, base.primary)
		  + 5 * colorDistance(primary, base.secondary)
		  + 4 * colorDistance(primary, base.tertiary)
		  + 5 * colorDistance(secondary, base.primary)
		  + 4 * colorDistance(secondary, base.secondary)
		  + 3 * colorDistance(secondary, base.tertiary)
		  + 4 * colorDistance(tertiary, base.primary)
		  + 3 * colorDistance(tertiary, base.secondary)
		  + 2 * colorDistance(tertiary, base.tertiary)
		  ) / 36f;
	}

	// perceptual distance in LAB color space
	protected float colorDistance(int c1, int c2) {
		// Both scratch arrays are overwritten on every call.
		toLab(c1, labScratch1);
		toLab(c2, labScratch2);
		double dl = labScratch1[0] - labScratch2[0];
		double da = labScratch1[1] - labScratch2[1];
		double db = labScratch1[2] - labScratch2[2];
		return (float) Math.sqrt(dl * dl + da * da + db * db);
	}

	// converts an RGB color to LAB
	private void toLab(final int RGBA, final int[] LAB) {
		float R = (((RGBA >> 0x10) & 0xFF) / 255.0f);
		float G = (((RGBA >> 0x08) & 0xFF) / 255.0f);
		float B = (((RGBA >> 0x00) & 0xFF) / 255.0f);

		// Channels go through a power curve above a small threshold and a linear scale below it,
		// are mixed by fixed weights, and end as rounded ints with lightness scaled by 2.55.
		R = ((R > 0.04045) ? (float) Math.pow((R + 0.055) / 1.055, 2.4) : R / 12);
		G = ((G > 0.04045) ? (float) Math.pow((G + 0.055) / 1.055, 2.4) : G / 12);
		B = ((B > 0.04045) ? (float) Math.pow((B + 0.055) / 1.055, 2.4) : B / 12);

		float X = 0.43605202f * R + 0.3850816f * G + 0.14308742f * B;

		final float Y = 0.22249159f * R + 0.71688604f * G + 0.060621485f * B;
		final float Z = 0.013929122f * R + 0.097097f * G + 0.7141855f * B;

		X /= (0.964221f);
		final float Y_total = 1.0000000f;
		final float Z_total = 0.825211f;

		float fX = labPivot(X);
		final float fY = labPivot(Y / Y_total);
		float fZ = labPivot(Z / Z_total);

		fX = 500 * (fX - fY);
		fZ = 200 * (fY - fZ);

		LAB[0] = (int) (2.55 * (116f * fY - 16f) + 0.5);
		LAB[1] = (int) (fX + 0.5);
		LAB[2] = (int) (fZ + 0.5);
	}

	private static float labPivot(final float f) {
		return (f > 0.008856452f) ? (float) Math.pow(f, 0.3333333333333333) : (float) ((903.2962963f * f + 16.0) / 116.0);
	}


	public static ColorScheme pickMoreContrasting(ColorScheme base, ColorScheme fg1, ColorScheme fg2) {
		final float dist1 = base.distance(fg1);
		final float dist2 = base.distance(fg2);
		// fg1 wins outright once its distance exceeds 120, even if fg2 is farther; otherwise ties
		// go to fg2. With dist1 130 and dist2 200, fg1 is returned.
		return dist1 > 120 || dist1 > dist2 ? fg1 : fg2;
	}

}
