/*
 * Loads Android typefaces through one loader chosen once by platform level, and caches successful
 * loads in a shared 16-entry LRU cache. The loader is picked in the static initializer.
 * createFromResource and createFromFamily store each non-null result under a key built from the
 * resource package, id and style, and getCachedTypeface reads that key. createFromFontInfo
 * delegates without touching the cache.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.LruCache;
import android.widget.TextView;

/**
 * Helper for creating {@link Typeface}s in a backwards compatible fashion.
 */
public class TypefaceCompat {

   /** Cache of loaded typefaces */
   private static final LruCache<String, Typeface> fontCache = new LruCache<String, Typeface>(16);

   /**
    * Common contract for the platform-specific loaders, each of which may return null.
    */
   interface TypefaceLoader {

      Typeface loadFromResource(final Context context, final Resources resources, final int id,
                                final String path, final int style);

      Typeface loadFromFamily(final Context context, final FontFamilies.FontFamily family, final Resources res, final int style);

      Typeface loadFromFontInfo(final Context context, final CancellationSignal cancellationSignal,
                                FontsContract.FontInfo[] fonts, final int style);
   }

   private static TypefaceLoader IMPL;

   static {
      // Checked from newest to oldest; level 24 and 25 fall through to the file loader when
      // Api24TypefaceLoader reports it cannot be used.
      if (Build.VERSION.SDK_INT >= 26) {
         IMPL = new Api26TypefaceLoader();
      } else if (Build.VERSION.SDK_INT >= 24 && Api24TypefaceLoader.isUsable()) {
         IMPL = new Api24TypefaceLoader();
      } else if (Build.VERSION.SDK_INT >= 21) {
         IMPL = new FileTypefaceLoader();
      } else {
         IMPL = new FontProvider();
      }
   }

   /**
    * Returns the cached Typeface for the given resource and style, if one exists.
    *
    * @param resources the resources to load from
    * @param id        the id of the resource to load
    * @param style     the style to create the Typeface with
    */
   public static Typeface getCachedTypeface(final Resources resources, final int id, final int style) {
      // Returns null on a miss, including for loads that previously failed, since nulls are never
      // stored.
      return fontCache.get(createCacheKey(resources, id, style));
   }

   /**
    * A resource package p, id 42 and style 1 give the key "p-42-1", so the same font in different
    * styles is cached separately.
    */
   private static String createCacheKey(final Resources resources, final int id, final int style) {
      return resources.getResourcePackageName(id) + "-" + id + "-" + style;
   }

   public static Typeface createFromFamily(
       final Context context, final FontFamilies.Entry family, final Resources resources, final int id, final int style,
       final TextView view) {
      Typeface typeface;
      // Provider entries are fetched through FontsContract with the view passed along; every other
      // entry is treated as a FontFamily and handed to the loader.
      if (family instanceof FontFamilies.ProviderEntry) {
         FontFamilies.ProviderEntry providerEntry = (FontFamilies.ProviderEntry) family;
         typeface = FontsContract.fetchFont(context, providerEntry.getAuthority(), view,
             providerEntry.getPackageName(), providerEntry.getQuery(), style);
      } else {
         typeface = IMPL.loadFromFamily(context, (FontFamilies.FontFamily)family, resources, style);
      }
      if (typeface != null) {
         fontCache.put(createCacheKey(resources, id, style), typeface);
      }
      return typeface;
   }



   public static Typeface createFromResource(final Context context, final Resources resources, final int id, final String path, final int style) {
      final Typeface typeface = IMPL.loadFromResource(context, resources, id, path, style);
      if (typeface != null) {
         fontCache.put(createCacheKey(resources, id, style), typeface);
      }
      return typeface;
   }


   /**
    * The result is not cached, because there is no resource id to build a key from.
    */
   public static Typeface createFromFontInfo(final Context context, final CancellationSignal cancellationSignal,
                                      FontsContract.FontInfo[] fonts, int style) {
      return IMPL.loadFromFontInfo(context, cancellationSignal, fonts, style);
   }
}
