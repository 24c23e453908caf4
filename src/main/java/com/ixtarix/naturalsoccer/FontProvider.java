/*
 * Loads a Typeface for TypefaceCompat, either from a font provider's FontInfo list or from a
 * resource font family. Both paths pick one candidate with findBestMatch, which compares each
 * candidate's weight and italic flag with the requested style. Provider fonts and resource fonts
 * are copied to a temporary file, loaded with Typeface.createFromFile, and the file is then
 * deleted. Read and load errors that are caught give a null result instead of an exception.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class FontProvider implements TypefaceCompat.TypefaceLoader {
	/**
	 * Lets findBestMatch read weight and italic flag from two unrelated font types.
	 */
	interface Scorer<T> {
		int weightDistance(T font);

		boolean isItalic(T font);
	}

	/**
	 * Target weight is 400 for regular and 700 for bold, and a font's distance is twice its weight
	 * gap plus one if its italic flag differs, so weight dominates. For bold italic, an upright
	 * 700 scores 1 and an italic 600 scores 200. An empty array returns null.
	 */
	private static <T> T findBestMatch(T[] fonts, int style, Scorer<T> r) {
		int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
		boolean targetItalic = (style & Typeface.ITALIC) != 0;
		int fontDist = Integer.MAX_VALUE;
		T bestMatch = null;
		for (T font : fonts) {
			int weightDist = Math.abs(r.weightDistance(font) - targetWeight) * 2;
			int italicDist = (r.isItalic(font) == targetItalic ? 0 : 1);
			int distance = weightDist + italicDist;
			// The strict comparison keeps the earlier of two fonts with equal scores.
			if (bestMatch == null || fontDist > distance) {
				bestMatch = font;
				fontDist = distance;
			}
		}
		return bestMatch;
	}

	protected FontsContract.FontInfo selectFont(FontsContract.FontInfo[] fonts, int style) {
		return findBestMatch(fonts, style, new Scorer<FontsContract.FontInfo>() {
			@Override
			public int weightDistance(FontsContract.FontInfo font) {
				return font.getWeight();
			}

			@Override
			public boolean isItalic(FontsContract.FontInfo font) {
				return font.isItalic();
			}
		});
	}

	/**
	 * Returns null if no temp file can be made or copying fails; finally deletes the temp file
	 * whether or not the load worked.
	 */
	protected Typeface loadFromStream(Context context, InputStream stream) {
		Typeface typeface = null;
		File file = FontFileUtils.createTempFile(context);
		if (file == null) {
			return null;
		}
		try {
			if (FontFileUtils.copyToFile(file, stream)) {
				typeface = Typeface.createFromFile(file.getPath());
			}
		} catch (RuntimeException e) {
			// Ignore, null will be returned.
		} finally {
			file.delete();
		}
		return typeface;
	}

	@Override
	public Typeface loadFromFontInfo(Context context, CancellationSignal cancellationSignal, FontsContract.FontInfo[] fonts, int style) {
		Typeface typeface = null;
		// An empty list skips the lookup, since selectFont would give null and getUri would then
		// fail.
		if (fonts.length >= 1) {
			FontsContract.FontInfo font = selectFont(fonts, style);
			InputStream stream = null;
			try {
				stream = context.getContentResolver().openInputStream(font.getUri());
				typeface = loadFromStream(context, stream);
			} catch (IOException e) {
				// Ignore, null will be returned for the result.
			} finally {
				// Runs on every path, including when openInputStream threw and stream is still
				// null.
				FontFileUtils.closeQuietly(stream);
			}
		}
		return typeface;
	}

	private FontFamilies.FontEntry selectEntry(FontFamilies.FontFamily fam, int style) {
		return findBestMatch(fam.getEntries(), style, new Scorer<FontFamilies.FontEntry>() {
			@Override
			public int weightDistance(FontFamilies.FontEntry font) {
				return font.getWeight();
			}

			@Override
			public boolean isItalic(FontFamilies.FontEntry font) {
				return font.isItalic();
			}
		});
	}

	@Override
	public Typeface loadFromFamily(Context context, FontFamilies.FontFamily fontFamily, Resources resources, int style) {
		FontFamilies.FontEntry font = selectEntry(fontFamily, style);
		// A family with no entries gives null from findBestMatch, so nothing is loaded.
		if (font == null) {
			return null;
		}
		// The requested style is passed on along with the chosen entry's resource id and path.
		return TypefaceCompat.createFromResource(context, resources, font.getResourceId(), font.getPath(), style);
	}

	@Override
	public Typeface loadFromResource(Context context, Resources resources, int id, String path, int style) {
		Typeface typeface = null;
		File file = FontFileUtils.createTempFile(context);
		if (file == null) {
			return null;
		}
		try {
			// Same temp-file steps as loadFromStream, but the bytes come from the resource id.
			if (FontFileUtils.copyResourceToFile(file, resources, id)) {
				typeface = Typeface.createFromFile(file.getPath());
			}
		} catch (RuntimeException e) {
			// Ignore, null will be returned.
		} finally {
			file.delete();
		}
		return typeface;
	}
}
