package com.ixtarix.naturalsoccer;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Shields subclasses from having to know about
 * Android UI base types.
 */
public abstract class FragmentFactory {

    /**
     * Instantiate a fragment with the given class name.
     *
     * @param context The calling context being used to instantiate the fragment.
     * @param fname The class name of the fragment to instantiate.
     * @param args Bundle of initial arguments for the fragment, or null.
     * @return Fragment The instantiated fragment
     */
    public Fragment instantiate(Context context, String fname, Bundle args) {
        // Delegates to the support library so subclasses never touch the Fragment type directly.
        return Fragment.instantiate(context, fname, args);
    }

    /**
     * @param id The id of the view to find.
     * @return View The found view.
     */
    public abstract View getView(int id);

    /**
     * Lets shared code check whether the fragment can still be used before touching its views.
     */
    public abstract boolean isActive();

}
