/*
 * Holds one SingleMatchFlow, built for the given MenuContext when the holder is created.
 */
package com.ixtarix.naturalsoccer;

public class ControllerHolder
{
  public final SingleMatchFlow controller;

  public ControllerHolder(MenuContext app)
  {
    this.controller = new SingleMatchFlow(app);
  }
}
