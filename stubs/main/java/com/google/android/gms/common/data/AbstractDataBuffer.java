/*
 * Stand-in for Google Play services' AbstractDataBuffer: an indexed buffer of entries that is
 * released after use.
 */
package com.google.android.gms.common.data;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractDataBuffer<T> implements Iterable<T> {

    public abstract int getCount();

    public abstract T get(int position);

    /** Frees the buffer's data; this stand-in holds none. */
    public void release() {
    }

    public void close() {
        release();
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < getCount();
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(next++);
            }
        };
    }
}
