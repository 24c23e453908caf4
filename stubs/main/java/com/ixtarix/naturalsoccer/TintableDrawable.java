// Stand-in for the support library's TintAwareDrawable, which DrawableWrapper (a support-library
// copy) implements.
package com.ixtarix.naturalsoccer;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A drawable that can be tinted.
 */
public interface TintableDrawable {
    void setTint(int tint);

    void setTintList(ColorStateList tint);

    void setTintMode(PorterDuff.Mode tintMode);
}
