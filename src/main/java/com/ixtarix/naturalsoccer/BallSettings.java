package com.ixtarix.naturalsoccer;

/**
 * Custom rules for a match. None are defined: the settings clear them (GameConfig.apply).
 */
public class BallSettings {
}
