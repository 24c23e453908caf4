/*
 * Lays out option selectors in a table, one row per selector, and sizes the padding of the skin's
 * shared "optionsButton" drawable from screen density.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import java.util.ArrayList;
import java.util.List;

public class SelectorFactory extends Table {

  private final List<SelectBox> selectors = new ArrayList<SelectBox>();
  private OptionsStage context;

  public SelectorFactory(OptionsStage context) {
    this.context = context;
    Drawable optionsButton = context.getSkin().getDrawable("optionsButton");
    // Padding scales with pixels per centimeter: 0.15 cm at top and bottom, 0.3 cm at left and
    // right, so at 100 px/cm that is 15 px and 30 px. The drawable comes from the skin, so every
    // user of it, including the arrow buttons, gets this padding.
    float ppc = Gdx.graphics.getPpcX();
    float arrowButtonScale = .15f;
    float arrowButtonWidth = arrowButtonScale * ppc;
    optionsButton.setLeftWidth(arrowButtonWidth * 2);
    optionsButton.setRightWidth(arrowButtonWidth * 2);
    optionsButton.setTopHeight(arrowButtonWidth);
    optionsButton.setBottomHeight(arrowButtonWidth);

    left().top();
    // space(top, left, bottom, right): 16 px between rows and 8 px between columns.
    defaults().space(16, 8, 16, 8);
  }

  public <T> SelectBox<T> createSelector(ChoiceOption<T> choiceOption) {
    // The SelectBox builds its own widgets; addSelector then lays them out as a new row and
    // records the selector.
    return addSelector(new SelectBox<T>(context, choiceOption));
  }

  public <T> SelectBox<T> addSelector(SelectBox<T> selector) {
    selector.addTo(this);
    selectors.add(selector);
    return selector;
  }

}
