/*
 * Abstract base for menu rows. It keeps the OptionsStage it was built with for its subclasses and
 * leaves the footer text to each subclass.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A selector row on the menu stage. The row's parts are laid out elsewhere; this actor stands for
 * the row in focus navigation.
 */
public abstract class SelectorBase extends Actor implements OptionWidget {
  protected final OptionsStage stage;

  public SelectorBase(OptionsStage stage) {
    this.stage = stage;
  }

  /**
   * The text shown in the footer while the row is focused.
   */
  public abstract String getSelectedText();
}
