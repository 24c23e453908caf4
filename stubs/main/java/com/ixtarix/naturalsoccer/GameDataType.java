/*
 * Stand-in for the Whispersync game data types, which are not served: the two that GameDataMap
 * makes.
 */
package com.ixtarix.naturalsoccer;

public enum GameDataType {
    ACCUMULATING_NUMBER,
    MAP
}
