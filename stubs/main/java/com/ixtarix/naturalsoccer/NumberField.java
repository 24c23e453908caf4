/*
 * Stand-in for the Whispersync number as callers see it, which is not served; no caller uses a
 * member of it.
 */
package com.ixtarix.naturalsoccer;

public interface NumberField {
}
