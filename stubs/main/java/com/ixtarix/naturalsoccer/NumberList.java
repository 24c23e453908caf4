/*
 * Stand-in for the Whispersync number list base class, which is not served: a name, its numbers,
 * a capacity and a sync state; subclasses give the order and the type.
 */
package com.ixtarix.naturalsoccer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class NumberList {
    protected final String name;
    protected final int maxCapacity;
    protected SyncState state;
    private final List<NumberElement> elements;

    public NumberList(String name, List<NumberElement> numbers, int maxCapacity, SyncState state) {
        this.name = name;
        this.elements = new ArrayList<NumberElement>(numbers);
        this.maxCapacity = maxCapacity;
        this.state = state;
    }

    public List<NumberElement> getElements() {
        return new ArrayList<NumberElement>(elements);
    }

    public abstract NumberList copy();

    public abstract Comparator<NumberElement> getComparator();

    public abstract SyncableType getType();
}
