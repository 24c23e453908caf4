/*
 * Stand-in for Google Play services' AnnotatedData: loaded data.
 */
package com.google.android.gms.games;

public interface AnnotatedData<T> {
    T get();
}
