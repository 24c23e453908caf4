/*
 * Reads optional attributes from an Android XML resource as it is parsed, returning the caller's
 * default when an attribute is absent. Each getter first asks the parser whether the named
 * attribute appears in the android namespace, and only then reads its value from the TypedArray at
 * the given index. obtainAttributes builds that TypedArray, styled by a theme when one is given.
 * The string and typed-value getters return null instead of taking a default.
 */
package com.ixtarix.naturalsoccer;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public class TypedAttributes {

    public static boolean hasAttribute(XmlPullParser parser, String name) {
        // Looks the name up only in the Android resource namespace; an attribute with the same
        // name in any other namespace counts as absent.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static float getFloatAttribute(TypedArray typedArray, XmlPullParser parser, String name, int resId, float defaultValue) {
        // The default is also passed to getFloat, which covers an attribute that is present but
        // that the array cannot supply.
        return hasAttribute(parser, name) ? typedArray.getFloat(resId, defaultValue) : defaultValue;
    }

    public static boolean getBooleanAttribute(TypedArray typedArray, XmlPullParser parser, String name, int resId, boolean defaultValue) {
        return hasAttribute(parser, name) ? typedArray.getBoolean(resId, defaultValue) : defaultValue;
    }

    public static int getIntAttribute(TypedArray typedArray, XmlPullParser parser, String name, int resId, int defaultValue) {
        return hasAttribute(parser, name) ? typedArray.getInt(resId, defaultValue) : defaultValue;
    }

    public static int getColorAttribute(TypedArray typedArray, XmlPullParser parser, String name, int resId, int defaultValue) {
        return hasAttribute(parser, name) ? typedArray.getColor(resId, defaultValue) : defaultValue;
    }

    public static int getResourceIdAttribute(TypedArray typedArray, XmlPullParser parser, String name, int resId, int defaultValue) {
        return hasAttribute(parser, name) ? typedArray.getResourceId(resId, defaultValue) : defaultValue;
    }

    public static String getStringAttribute(TypedArray typedArray, XmlPullParser parser, String name, int resId) {
        // An absent attribute gives null; a present one is read with getString, which takes no
        // default.
        return !hasAttribute(parser, name) ? null : typedArray.getString(resId);
    }

    public static TypedValue getTypedValueAttribute(TypedArray typedArray, XmlPullParser parser, String name, int resId) {
        // peekValue returns the raw TypedValue without converting it.
        return !hasAttribute(parser, name) ? null : typedArray.peekValue(resId);
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        // With no theme, the attributes are resolved against the resources alone. With a theme,
        // obtainStyledAttributes runs with 0 for both the default style attribute and the default
        // style resource, so theme values apply but no default style does.
        return theme == null ? resources.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }
}
