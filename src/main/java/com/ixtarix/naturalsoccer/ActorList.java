/*
 * Holds a list of timed events that clear() empties; GameContext.loadPlay clears it at each match
 * start.
 */
package com.ixtarix.naturalsoccer;

import java.util.ArrayList;
import java.util.List;

public class ActorList {
  private final List<TimedEvent> actors = new ArrayList<>(33);

  public void clear() {
    actors.clear();
  }
}
