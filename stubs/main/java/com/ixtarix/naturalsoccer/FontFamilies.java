// Stand-in for the support library's FontResourcesParserCompat entry types, used by the
// TypefaceCompat and FontProvider copies. Only the getters they call.
package com.ixtarix.naturalsoccer;

/**
 * A font family read from resources: either files in the app or a query to a font provider.
 */
public class FontFamilies {

    /** Either kind of family. */
    public interface Entry {
    }

    /** A family given by a font provider query. */
    public static final class ProviderEntry implements Entry {
        private final String authority;
        private final String packageName;
        private final String query;

        public ProviderEntry(String authority, String packageName, String query) {
            this.authority = authority;
            this.packageName = packageName;
            this.query = query;
        }

        public String getAuthority() {
            return authority;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getQuery() {
            return query;
        }
    }

    /** A family of font files in the app's resources. */
    public static final class FontFamily implements Entry {
        private final FontEntry[] entries;

        public FontFamily(FontEntry[] entries) {
            this.entries = entries;
        }

        public FontEntry[] getEntries() {
            return entries;
        }
    }

    /** One font file of a family. */
    public static final class FontEntry {
        private final String path;
        private final int weight;
        private final boolean italic;
        private final int resourceId;

        public FontEntry(String path, int weight, boolean italic, int resourceId) {
            this.path = path;
            this.weight = weight;
            this.italic = italic;
            this.resourceId = resourceId;
        }

        public String getPath() {
            return path;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isItalic() {
            return italic;
        }

        public int getResourceId() {
            return resourceId;
        }
    }
}
