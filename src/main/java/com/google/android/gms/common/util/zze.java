/*
 * Builds small read-only maps and sets. Each public method fills a collection from a private
 * factory, then wraps it with Collections.unmodifiableMap or unmodifiableSet, so callers get a
 * view that throws UnsupportedOperationException on change. The factories choose the backing type
 * by capacity, so zzb with many elements passes through the same size rule.
 */
package com.google.android.gms.common.util;

import android.util.ArrayMap;
import android.util.ArraySet;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class zze {
    /**
     * Capacities of 256 or less get an ArrayMap, which keeps entries in sorted arrays. Larger ones
     * get a HashMap with load factor 1.0 instead of the default 0.75, so its table fills further
     * before it grows. For example, 3 gives an ArrayMap and 300 a HashMap.
     */
    private static <K, V> Map<K, V> a(int initialCapacity, boolean allowNull) {
        if (initialCapacity <= 256) {
            return new ArrayMap(initialCapacity);
        }
        return new HashMap(initialCapacity, 1.0f);
    }

    /**
     * Same size rule as the map factory: up to 256 an ArraySet, above it a HashSet with load
     * factor 1.0.
     */
    private static <T> Set<T> a_3(int initialCapacity, boolean allowNull) {
        if (initialCapacity <= 256) {
            return new ArraySet(initialCapacity);
        }
        return new HashSet(initialCapacity, 1.0f);
    }

    /**
     * Pairs are put in argument order, so a repeated key keeps the value given last, and the map
     * then holds fewer than three entries.
     */
    public static <K, V> Map<K, V> zza(K k1, V v1, K k2, V v2, K k3, V v3) {
        Map newMapWithCapacity = a(3, false);
        newMapWithCapacity.put(k1, v1);
        newMapWithCapacity.put(k2, v2);
        newMapWithCapacity.put(k3, v3);
        return Collections.unmodifiableMap(newMapWithCapacity);
    }

    /**
     * With k1 equal to k4, for instance, v4 replaces v1 and the result has five entries.
     */
    public static <K, V> Map<K, V> zza(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5, K k6, V v6) {
        Map newMapWithCapacity = a(6, false);
        newMapWithCapacity.put(k1, v1);
        newMapWithCapacity.put(k2, v2);
        newMapWithCapacity.put(k3, v3);
        newMapWithCapacity.put(k4, v4);
        newMapWithCapacity.put(k5, v5);
        newMapWithCapacity.put(k6, v6);
        return Collections.unmodifiableMap(newMapWithCapacity);
    }

    /**
     * Equal elements collapse, so zza(x, x, y) yields a two-element set.
     */
    public static <T> Set<T> zza(T t1, T t2, T t3) {
        Set newSetWithCapacity = a_3(3, false);
        newSetWithCapacity.add(t1);
        newSetWithCapacity.add(t2);
        newSetWithCapacity.add(t3);
        return Collections.unmodifiableSet(newSetWithCapacity);
    }

    /**
     * Picks the result by array length: zero shares the empty set, one gives a singleton, three
     * reuses the three-element zza, and two, four or more are copied into a sized set from a_3.
     * Every branch returns an unmodifiable set.
     */
    public static <T> Set<T> zzb(T... tArr) {
        Set setOf;
        switch (tArr.length) {
            case 0:
                setOf = Collections.emptySet();
                break;
            case 1:
                setOf = Collections.singleton(tArr[0]);
                break;
            case 2:
                T t = tArr[0];
                T t2 = tArr[1];
                setOf = a_3(2, false);
                setOf.add(t);
                setOf.add(t2);
                setOf = Collections.unmodifiableSet(setOf);
                break;
            case 3:
                setOf = zza(tArr[0], tArr[1], tArr[2]);
                break;
            case 4:
                T t3 = tArr[0];
                T t4 = tArr[1];
                T t5 = tArr[2];
                T t6 = tArr[3];
                setOf = a_3(4, false);
                setOf.add(t3);
                setOf.add(t4);
                setOf.add(t5);
                setOf.add(t6);
                setOf = Collections.unmodifiableSet(setOf);
                break;
            default:
                // The capacity equals the array length, so sets of up to 256 elements still use an
                // ArraySet.
                setOf = a_3(tArr.length, false);
                Collections.addAll(setOf, tArr);
                setOf = Collections.unmodifiableSet(setOf);
                break;
        }
        return setOf;
    }
}
