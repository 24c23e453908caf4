/*
 * Stand-in for Google Play services' obfuscated zzt (a response of its volley copy): a result, or an error
 * (zzbf), and whether more responses follow (zzbg).
 */
package com.google.android.gms.internal;

public final class zzt<T> {
    public T result;
    public Exception zzbf;
    public boolean zzbg;

    private zzt() {
    }
}
