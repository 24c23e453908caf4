/*
 * Stand-in for the Whispersync game data key, which is not served: a type and a name. Keys with
 * the same type and name are equal, so GameDataMap finds an entry again by a new key.
 */
package com.ixtarix.naturalsoccer;

public final class GameDataKey {
    private final GameDataType type;
    private final String name;

    public GameDataKey(GameDataType type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GameDataKey)) {
            return false;
        }
        GameDataKey key = (GameDataKey) other;
        return type == key.type && (name == null ? key.name == null : name.equals(key.name));
    }

    @Override
    public int hashCode() {
        return 31 * type.hashCode() + (name == null ? 0 : name.hashCode());
    }
}
