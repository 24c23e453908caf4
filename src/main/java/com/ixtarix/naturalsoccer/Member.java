/*
 * Named value wrapper whose equality and hash come from the value alone, so members with different
 * names but equal values are equal, and a null value matches only null.
 */
package com.ixtarix.naturalsoccer;

public class Member<T> {
    public T value;
    private String name;

    @Override
    public boolean equals(Object o) {
        return this == o || getClass().isInstance(o)
         && (value != null ? value.equals(((Member) o).value) : ((Member) o).value == null);
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return name;
    }

    public String getName() {
        return name;
    }
}
