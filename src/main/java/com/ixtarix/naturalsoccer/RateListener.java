/*
 * Chooses the URI scheme that openStorePage builds; only AMAZON is tested for, and every other
 * value takes the market scheme.
 */
package com.ixtarix.naturalsoccer;

/**
 * The store whose page the rate dialog opens.
 */
public enum RateListener {
    GOOGLEPLAY,
    AMAZON,
}
