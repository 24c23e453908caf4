/*
 * Stand-in for the Login with Amazon date helpers, which are not served: the format dates are
 * stored in, and normalize(), which cuts a date to that format's precision (whole seconds).
 */
package com.ixtarix.naturalsoccer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormats {
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static Date normalize(Date date) {
        return (date == null) ? null : new Date(date.getTime() / 1000 * 1000);
    }
}
