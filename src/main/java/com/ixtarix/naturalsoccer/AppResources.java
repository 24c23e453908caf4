/*
 * Holds resource ids for font-family attributes. Each int array lists attribute ids, and the int
 * constants are indices that name which slot of an array holds which attribute.
 */
package com.ixtarix.naturalsoccer;

public final class AppResources {

    public static final class FontFamilyStyleable {
        public static final int[] FontFamily = {
            0x7f0100b5, 0x7f0100b6, 0x7f0100b7, 0x7f0100b8,
            0x7f0100b9, 0x7f0100ba
        };
        /**
         * Indices into FontFamilyFont: fontStyle is entry 0, font entry 1, fontWeight entry 2.
         */
        public static final int FontFamilyFont_font = 1;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int[] FontFamilyFont = {
            0x7f0100bb, 0x7f0100bc, 0x7f0100bd
        };
        /**
         * Indices into FontFamily; for example, fontProviderCerts is 3, the fourth id in that
         * array.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
    }
}
