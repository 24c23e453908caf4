// Stand-in for the support library's FontsContractCompat, used by the TypefaceCompat copy. No
// font provider can be reached here, so fetchFont finds no font.
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.TextView;

/**
 * Fetches fonts from a font provider.
 */
public class FontsContract {

    /**
     * One font file a provider offers.
     */
    public static class FontInfo {
        private final Uri uri;
        private final int weight;
        private final boolean italic;

        public FontInfo(Uri uri, int weight, boolean italic) {
            this.uri = uri;
            this.weight = weight;
            this.italic = italic;
        }

        public Uri getUri() {
            return uri;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isItalic() {
            return italic;
        }
    }

    /**
     * Returns null: no provider answers here.
     */
    public static Typeface fetchFont(Context context, String authority, TextView view,
                                     String packageName, String query, int style) {
        return null;
    }
}
