/*
 * Player positions; files store the ordinal in one byte, so the order matters.
 */
package com.ixtarix.naturalsoccer;

public enum Position {
    GK, SW, LB, CB, RB, LWB, RWB, DM, LM, CM, RM, AM, SS, LW, CF, RW
}
