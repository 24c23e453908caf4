// Stand-in for the support library's TypefaceCompatApi24Impl, picked by the TypefaceCompat copy.
// It is never usable here, so the copy falls back to its other loaders.
package com.ixtarix.naturalsoccer;

/**
 * Typeface loader for API 24 and 25.
 */
class Api24TypefaceLoader extends FontProvider {
    static boolean isUsable() {
        // Always false, while the support library's isUsable reports whether its reflection
        // lookups succeeded.
        return false;
    }
}
