/*
 * Tracks where a multi-step menu flow goes next or back: showScreen records both targets and opens
 * the screen, and goBack or goNext pass the stored target to the subclass's navigate.
 */
package com.ixtarix.naturalsoccer;

public abstract class StepNavigator<StepType>
{
  protected final MenuContext game;
  protected StepType backStep;
  protected StepType nextStep;

  public StepNavigator(MenuContext game)
  {
    this.game = game;
  }

  protected <T> void showScreen(MenuScreen<T> screen, T data, StepType nextStep, StepType backStep)
  {
    // Targets are stored before setScreen so the new screen's buttons use its own back and next
    // steps.
    this.backStep = backStep;
    this.nextStep = nextStep;
    game.setScreen(screen, data, this);
  }

  public void goBack()
  {
    navigate(backStep);
  }

  public void goNext()
  {
    navigate(nextStep);
  }

  public abstract void navigate(StepType type);

  public abstract void refresh();
}
