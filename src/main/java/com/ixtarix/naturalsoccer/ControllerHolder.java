package com.ixtarix.naturalsoccer;

/**
 * Builds one SingleMatchFlow for the given app and keeps it in a field that cannot be reassigned.
 */
public class ControllerHolder
{
  public final SingleMatchFlow controller;

  public ControllerHolder(GameContext3 app)
  {
    this.controller = new SingleMatchFlow(app);
  }
}
