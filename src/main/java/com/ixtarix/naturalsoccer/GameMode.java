/*
 * Defines dribbling behaviour as three shared instances, one per GameOptions.Dribbling value. Each
 * instance answers whether play is controlled, whether it is assisted, and how far a player
 * reaches. forMode picks the instance for a mode, and GameContext.loadPlay reads isAssisted from
 * config.assistMode to set each ActionSlot's autoMove.
 */
package com.ixtarix.naturalsoccer;

public abstract class GameMode {
  public static final GameMode natural;
  public static final GameMode unassisted;
  public static final GameMode tight;

  public static GameMode forMode(GameOptions.Dribbling mode) {
    switch (mode) {
      case NATURAL:
        return natural;
      case UNASSISTED:
        return unassisted;
      case TIGHT:
        return tight;
      default:
        // Error is thrown for any Dribbling value that has no case here.
        throw new Error();
    }
  }

  public abstract float getReach(PlayerBody player);

  public abstract boolean isAssisted();

  public abstract boolean isControlled();

  static {
    natural = new NaturalMode();
    unassisted = new TightMode();
    tight = new UnassistedMode();
  }

  public static class UnassistedMode extends GameMode {
    private UnassistedMode() {
    }

    @Override
    public boolean isControlled() {
      return false;
    }

    @Override
    public boolean isAssisted() {
      return true;
    }

    @Override
    public float getReach(PlayerBody player) {
      // Reach is 94% of the collision radius; for example, a radius of 2.0 gives 1.88.
      return player.match.config.collisionRadius * 0.94F;
    }
  }

  public static class TightMode extends GameMode {
    private TightMode() {
    }

    @Override
    public boolean isControlled() {
      return true;
    }

    @Override
    public boolean isAssisted() {
      return false;
    }

    @Override
    public float getReach(PlayerBody player) {
      // Uses dribbleRange, which is 0.7 with the defaults.
      return player.match.config.dribbleRange;
    }
  }

  public static class NaturalMode extends GameMode {
    private NaturalMode() {
    }

    @Override
    public boolean isControlled() {
      return true;
    }

    @Override
    public boolean isAssisted() {
      return true;
    }

    @Override
    public float getReach(PlayerBody player) {
      // Same reach as the other dribbleRange mode, so modes sharing it differ only in isAssisted
      // and isControlled.
      return player.match.config.dribbleRange;
    }
  }
}
