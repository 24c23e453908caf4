// Stand-in for the support library's TypefaceCompatApi26Impl, picked by the TypefaceCompat copy on
// API 26 and later. It loads fonts as the API 21 loader does.
package com.ixtarix.naturalsoccer;

/**
 * Typeface loader for API 26 and later.
 */
class Api26TypefaceLoader extends FileTypefaceLoader {
}
