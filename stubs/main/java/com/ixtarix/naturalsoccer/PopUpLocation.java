/*
 * Stand-in for the Amazon GameCircle client's pop-up placement (PopUpLocation), which is not served.
 */
package com.ixtarix.naturalsoccer;

public enum PopUpLocation {
    TOP_CENTER
}
