/*
 * Stand-in for Google Play services' FilterHolder (a Drive query filter).
 */
package com.google.android.gms.drive.query.internal;

public final class FilterHolder {
    private FilterHolder() {
    }
}
