/*
 * Stand-in for the Whispersync game data map as callers see it, which is not served: named numbers
 * and nested maps, made on first use. GameDataMap is the project's own implementation.
 */
package com.ixtarix.naturalsoccer;

public interface GameDataContainer {
    NumberField getOrCreateNumber(String name);

    GameDataContainer getOrCreateMap(String name);
}
