/*
 * Contract for an option row that can restore its own default value.
 */
package com.ixtarix.naturalsoccer;

/**
 * An option row that the DEFAULT action can put back to its default value.
 */
public interface OptionWidget {
  void resetToDefault();
}
