/*
 * Exercises the Whispersync data types directly. It covers LatestNumber merging by timestamp and
 * its sync states, GameDataMap's child maps, its overall state, merging and snapshot, and the
 * orders that LatestNumberList and LowestNumberList give their elements. number builds a
 * LatestNumber with an empty metadata map.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The merge and state rules of the Whispersync game data. */
@RunWith(RobolectricTestRunner.class)
public class WhispersyncGameDataTest {

    private static LatestNumber number(String name, int value, long time, SyncState state) {
        return new LatestNumber(name, new BigDecimal(value), new HashMap<String, String>(), time, state);
    }

    @Test
    public void latestNumberTakesOnlyNewerValues() {
        LatestNumber local = number("goals", 5, 100, SyncState.DIRTY);
        // The timestamps are equal (100 and 100), so the local 5 stays. Only the later time, 200,
        // replaces it.
        local.mergeFrom(number("goals", 9, 100, SyncState.SYNCED));
        assertEquals(new BigDecimal(5), local.value);
        local.mergeFrom(number("goals", 9, 200, SyncState.SYNCED));
        assertEquals(new BigDecimal(9), local.value);
        // A pending local change stays pending after a merge.
        assertEquals(SyncState.DIRTY, local.getState());

        LatestNumber fresh = number("goals", 0, 500, SyncState.NOT_SET);
        // A NOT_SET number takes the incoming value even though its own time of 500 is later than
        // 1, and it becomes SYNCED.
        fresh.mergeFrom(number("goals", 3, 1, SyncState.SYNCED));
        assertEquals(new BigDecimal(3), fresh.value);
        assertEquals(SyncState.SYNCED, fresh.getState());

        // startSync moves the state from DIRTY to SYNCING, and finishSync moves it on to SYNCED.
        local.startSync();
        assertEquals(SyncState.SYNCING, local.getState());
        local.finishSync();
        assertEquals(SyncState.SYNCED, local.getState());
    }

    @Test
    public void mapStateMergeAndSnapshot() {
        GameDataMap map = new GameDataMap("root");
        // A second call with the same name returns the same child map.
        assertSame(map.getOrCreateMap("league"), map.getOrCreateMap("league"));
        GameDataKey best = new GameDataKey(GameDataType.ACCUMULATING_NUMBER, "best");
        map.putEntry(best, number("best", 1, 10, SyncState.SYNCED));
        map.putEntry(new GameDataKey(GameDataType.ACCUMULATING_NUMBER, "last"), number("last", 1, 10, SyncState.SYNCING));
        // With one SYNCED entry and one SYNCING entry, the map reports SYNCING.
        assertEquals(SyncState.SYNCING, map.getState());

        GameDataMap cloud = new GameDataMap();
        cloud.putEntry(best, number("best", 7, 20, SyncState.SYNCED));
        LatestNumber added = number("added", 2, 5, SyncState.SYNCED);
        cloud.putEntry(new GameDataKey(GameDataType.ACCUMULATING_NUMBER, "added"), added);
        // best takes the cloud's 7, because time 20 is newer than 10. The entry the map lacked is
        // taken in as the very same object.
        map.mergeFrom(cloud);
        assertEquals(new BigDecimal(7), ((LatestNumber) map.getEntries().get(best)).value);
        assertSame(added, map.getEntries().get(new GameDataKey(GameDataType.ACCUMULATING_NUMBER, "added")));

        GameData copy = map.snapshot();
        assertEquals(map.size(), copy.size());
        // The snapshot holds copies of the entries, not the entries themselves.
        assertNotSame(map.getEntries().get(best), copy.getEntries().get(best));

        map.putEntry(new GameDataKey(GameDataType.ACCUMULATING_NUMBER, "changed"), number("changed", 1, 30, SyncState.DIRTY));
        // One DIRTY entry makes the whole map DIRTY.
        assertEquals(SyncState.DIRTY, map.getState());
    }

    @Test
    public void numberListsOrderTheirElements() {
        NumberElement old = new NumberElement(new BigDecimal(1), null, 100);
        NumberElement recent = new NumberElement(new BigDecimal(5), null, 200);
        NumberElement recentLow = new NumberElement(new BigDecimal(1), null, 200);
        List<NumberElement> elements = new ArrayList<>(Arrays.asList(old, recent, recentLow));

        Collections.sort(elements, new LatestNumberList("l", elements, 5, SyncState.NOT_SET).getComparator());
        // Newest first, and between equal times (both 200) the lower value comes first: recentLow,
        // recent, old.
        assertEquals(Arrays.asList(recentLow, recent, old), elements);

        Collections.sort(elements, new LowestNumberList("l", elements, 5, SyncState.NOT_SET).getComparator());
        // Lowest value first: both 1s come ahead of the 5, with recentLow ahead of old.
        assertEquals(Arrays.asList(recentLow, old, recent), elements);
    }
}
