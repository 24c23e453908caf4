/*
 * Lets a caller read and replace the Drawable an object holds.
 */
package com.ixtarix.naturalsoccer;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {

    void setDrawable(Drawable drawable);

    Drawable getDrawable();

}
