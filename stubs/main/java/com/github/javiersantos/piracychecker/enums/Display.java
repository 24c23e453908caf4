// Stand-in for PiracyChecker's com.github.javiersantos.piracychecker.enums.Display (the library
// is served on no registry this build reaches). Only the constant MainActivity uses.
package com.github.javiersantos.piracychecker.enums;

/**
 * How a refused check is shown to the user.
 */
public enum Display {
    /** The message is shown in place of the activity, which is then finished. */
    ACTIVITY
}
