/*
 * Stand-in for the Amazon SDK's resource helper, which is not served: looks a resource id up by
 * type and name in the app's own package.
 */
package com.ixtarix.naturalsoccer;

import android.content.Context;

public final class ResourceUtils {
    public static int getIdentifier(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
