// Stand-in for the support library's android.support.v4.app.Fragment (served only as an AAR),
// used by the FragmentFactory and FragmentNode copies. Only the member they call.
package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;

/**
 * A piece of an activity's user interface.
 */
public class Fragment {

    /**
     * Creates the fragment class named fname with its no-argument constructor and hands it args.
     */
    public static Fragment instantiate(Context context, String fname, Bundle args) {
        try {
            Fragment fragment = (Fragment) context.getClassLoader().loadClass(fname)
                    .getDeclaredConstructor().newInstance();
            fragment.arguments = args;
            return fragment;
        } catch (ReflectiveOperationException e) {
            // Throws a plain RuntimeException, where the support library throws its
            // Fragment.InstantiationException.
            throw new RuntimeException("Unable to instantiate fragment " + fname, e);
        }
    }

    private Bundle arguments;
}
