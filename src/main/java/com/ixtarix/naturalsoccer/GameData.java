/*
 * A game data container that is also syncable, with an entry count, direct insertion, snapshot
 * copies and a keyed view of its entries.
 */
package com.ixtarix.naturalsoccer;

import java.util.Map;

public interface GameData extends GameDataContainer, Syncable<GameData> {
    int size();

    void putEntry(GameDataKey gameDataKey, Syncable<?> syncable);

    GameData snapshot();

    Map<GameDataKey, Syncable<?>> getEntries();
}
