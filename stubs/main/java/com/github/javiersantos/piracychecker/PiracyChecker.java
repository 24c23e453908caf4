// Stand-in for PiracyChecker's com.github.javiersantos.piracychecker.PiracyChecker (served on no
// registry this build reaches). The method names are the obfuscated ones MainActivity calls.
// Nothing here can confirm the installation, so the check always refuses.
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.github.javiersantos.piracychecker.enums.Display;

/**
 * Checks that this installation is a genuine one. This stand-in cannot confirm any installation,
 * so a started check refuses: it shows the message given to the constructor and finishes the
 * activity.
 */
public class PiracyChecker {
    private final Context context;
    private final String description;

    public PiracyChecker(Context context, String title, String description) {
        this.context = context;
        this.description = description;
    }

    /** Chooses how a refusal is shown; the only kind used, ACTIVITY, is what b() does. */
    public PiracyChecker a(Display display) {
        return this;
    }

    /** Enables the installation check; the stand-in refuses with or without it. */
    public PiracyChecker a() {
        return this;
    }

    /** Starts the check, which refuses. */
    public void b() {
        onRefused();
    }

    /** Releases the checker when the activity is destroyed. */
    public void a_3() {
    }

    private void onRefused() {
        // Shows a toast and drops the title; the library's ACTIVITY display opens its own screen
        // with title and description instead.
        Toast.makeText(context, description, Toast.LENGTH_LONG).show();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
