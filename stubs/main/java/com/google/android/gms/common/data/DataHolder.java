/*
 * Stand-in for Google Play services' DataHolder (rows sent by a remote service); none arrive here.
 */
package com.google.android.gms.common.data;

public final class DataHolder {
    private DataHolder() {
    }
}
