/*
 * A single-method contract that supplies an actor's help text.
 */
package com.ixtarix.naturalsoccer;

/**
 * A focusable actor whose help text goes to the footer while it has the focus.
 */
public interface HasHelpText {
  String getHelpText();
}
