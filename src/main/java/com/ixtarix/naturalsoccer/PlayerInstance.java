package com.ixtarix.naturalsoccer;

/**
 * The concrete player type created by Player3.
 */
public class PlayerInstance extends Player4 {
}
