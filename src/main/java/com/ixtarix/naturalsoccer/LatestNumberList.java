/*
 * Keeps a capped list of numbers sorted newest first, passing its name, elements, capacity and
 * state to NumberList and supplying the ordering and list type it uses. copy builds a new list
 * from the current elements.
 */
package com.ixtarix.naturalsoccer;

import java.util.Comparator;
import java.util.List;

/**
 * A list of timestamped numbers ordered newest first
 */
public class LatestNumberList extends NumberList {
    private static final Comparator<NumberElement> NEWEST_FIRST = new Comparator<NumberElement>() {
        @Override
        public int compare(final NumberElement o1, final NumberElement o2) {
            // Subtracting o1 from o2 puts later timestamps first: timestamps 5 and 9 give 4, a
            // positive result, so the element at 9 sorts ahead. Long.signum narrows the long
            // difference to -1, 0 or 1 so it cannot be truncated as an int.
            final long result = (o2.getTimestamp() - o1.getTimestamp());
            // if timestamps are the same then order by value...otherwise order however the timestamps order
            return (result == 0) ? o1.value.compareTo(o2.value) : Long.signum(result);
        }
    };

    public LatestNumberList(final String name, final List<NumberElement> numbers, final int maxCapacity, final SyncState state) {
        super(name, numbers, maxCapacity, state);
    }

    @Override
    public LatestNumberList copy() {
        return new LatestNumberList(this.name, this.getElements(), this.maxCapacity, this.state);
    }

    @Override
    public Comparator<NumberElement> getComparator() {
        return NEWEST_FIRST;
    }

    @Override
    public SyncableType getType() {
        return SyncableType.LATEST_NUMBER_LIST;
    }

}
