package com.ixtarix.naturalsoccer;

public class Cooldown {
  private GameContext owner;
  private float delay;
  private float deadline;

  public Cooldown(GameContext owner, float delay) {
    this.owner = owner;
    this.delay = delay;
    this.deadline = -1.0F;
  }

  /**
   * A negative deadline means idle, so calling start() while a deadline is pending does not push
   * it back.
   */
  public void start() {
    if (this.deadline < 0.0F) {
      this.deadline = this.owner.time + this.delay;
    }
  }

  // Returns false once the deadline has passed and clears it for the next start().
  public boolean isRunning() {
    if (this.owner.time >= this.deadline) {
      this.deadline = -1.0F;
      return false;
    }
    return true;
  }
}
