/*
 * Keeps a capped list of numbers sorted by ascending value, passing its name, elements, capacity
 * and state to NumberList and supplying the comparator and list type it uses.
 */
package com.ixtarix.naturalsoccer;

import java.util.Comparator;
import java.util.List;

/**
 * A list of numbers ordered lowest value first
 */
public class LowestNumberList extends NumberList {
    private static final Comparator<NumberElement> VALUE_ORDER = new Comparator<NumberElement>() {
        /**
         * Ordered on value ascending, then timestamp descending
         */
        @Override
        public int compare(final NumberElement lhs, final NumberElement rhs) {
            // Values 3 and 7 put 3 first; two elements both worth 3 fall back to timestamps, where
            // rhs minus lhs puts the newer one first. Signum keeps the long difference within -1,
            // 0 or 1.
            return (lhs.value.compareTo(rhs.value) == 0) ? Long.signum(rhs.getTimestamp() - lhs.getTimestamp()) : lhs.value.compareTo(rhs.value);
        }
    };

    public LowestNumberList(final String name, final List<NumberElement> numbers, final int maxCapacity, final SyncState state) {
        super(name, numbers, maxCapacity, state);
    }

    @Override
    public LowestNumberList copy() {
        return new LowestNumberList(this.name, this.getElements(), this.maxCapacity, this.state);
    }

    @Override
    public Comparator<NumberElement> getComparator() {
        return VALUE_ORDER;
    }

    @Override
    public SyncableType getType() {
        return SyncableType.LOWEST_NUMBER_LIST;
    }
}
