/*
 * Builds one option row in a menu: a previous arrow, a name label next to an OptionsBox showing
 * the current choice, and a next arrow. Arrow clicks and the Left and Right keys move the
 * selection through the OptionsBox and, only when it actually moves, forward a browse sound to the
 * stage; arrow and label clicks also put the selected text in the stage subtitle. The SelectBox is
 * not itself a drawn widget: addTo places its parts in a SelectorFactory row, and its stage and
 * position come from the label. setLocked dims the parts and stops arrow and Left/Right input.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ixtarix.naturalsoccer.AudioController.SoundEvent;
import com.ixtarix.soccer.libgdx.management.ui.verticalmenu.OptionsBox;

import java.util.Collection;

public class SelectBox<T> extends SelectorBase {

  private OptionsBox<T> optionsBox;

  /**
   * Initialized after super(stage) returns, as Java runs field initializers after the superclass
   * constructor, so createArrowButton can use stage.
   */
  private Button prevButton = createArrowButton(" « ", true);
  private Button nextButton;
  
  private Actor label;

  /**
   * Set by setLocked; draws the label and options at 30% alpha and makes keyDown skip Left and
   * Right.
   */
  private boolean disabled;

  public SelectBox(final OptionsStage stage, ChoiceOption<T> choiceOption) {
    super(stage);
    prevButton.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        // The result of selectPrevious decides only the sound; the subtitle is refreshed either
        // way.
        if (optionsBox.selectPrevious())
          stage.forwardInput(SoundEvent.MENU_BROWSE, 1);
        SelectBox.this.stage.setSubtitle(getSelectedText());
      }
    });

    Label.LabelStyle menuStyle = stage.getSkin().get("menu", Label.LabelStyle.class);
    label = new LabelWidget(choiceOption.name + "   ", stage.getSkin(), "menu") {
      @Override
      public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha * (disabled ? .3f : 1));
      }
      
      @Override
      public boolean hasKeyboardFocus() {
        // The label shows as focused whenever this selector holds keyboard focus.
        return SelectBox.this.isFocused();
      }
    };
    label.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        SelectBox.this.stage.setSubtitle(getSelectedText());
      }
    });

    optionsBox = createOptionsBox(choiceOption);

    nextButton = createArrowButton(" » ", false);
    nextButton.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        if (optionsBox.selectNext())
          stage.forwardInput(SoundEvent.MENU_BROWSE, 1);
        SelectBox.this.stage.setSubtitle(getSelectedText());
      }
    });

    addListener(new InputListener() {
      @Override
      public boolean keyDown(InputEvent event, int keycode) {
        // When locked, keys go to the default handling and the selection stays put.
        if (disabled)
          return super.keyDown(event, keycode);
        switch (keycode) {
        case Keys.LEFT:
          if (optionsBox.selectPrevious())
            stage.forwardInput(SoundEvent.MENU_BROWSE, 1);
          // Left and Right are consumed even at either end of the list, where no sound plays.
          return true;
        case Keys.RIGHT:
          if (optionsBox.selectNext())
            stage.forwardInput(SoundEvent.MENU_BROWSE, 1);
          return true;
        }
        return super.keyDown(event, keycode);
      }
    });
  }

  private Button createArrowButton(String text, final boolean isPrev) {
    TextButton.TextButtonStyle textButtonStyle = stage.getSkin().get(TextButton.TextButtonStyle.class);
    TextButton.TextButtonStyle hoverStyle = new TextButton.TextButtonStyle(textButtonStyle);
    hoverStyle.up = stage.getSkin().getDrawable("optionsButton");

    return new TextButton(text, hoverStyle) {
      Color pulseColor = new Color();
      private float phase;

      @Override
      public Color getColor() {
        // Black while the selector is focused, light gray under the pointer, white otherwise.
        return SelectBox.this.isFocused()
            ? Color.BLACK
            : isOver()
                ? Color.LIGHT_GRAY
                : Color.WHITE;
      }
      
      @Override
      public void draw(Batch batch, float parentAlpha) {
        ChoiceOption<T> choices = optionsBox.getItems();
        Color fontColor = getStyle().fontColor;
        // The font pulses while focused and is black otherwise; it is reset on every draw because
        // the alpha below may have been lowered on the previous one.
        fontColor.set(SelectBox.this.isFocused() ? pulseColor : Color.BLACK);
        if (isPrev) {
          // Dims the previous arrow when no earlier item can be reached. That is index 0, or index
          // 1 when item 0 is flagged by isExcluded.
          if (optionsBox.getSelectedIndex() == 0 || (optionsBox.getSelectedIndex() == 1 && isExcluded(choices.valueAt(0))))
            fontColor.a = .1f;
        } else {
          // Same test at the far end: with 5 items, index 4 dims the arrow, and so does index 3
          // when item 4 is excluded.
          if (optionsBox.getSelectedIndex() == choices.count() - 1 || (optionsBox.getSelectedIndex() == choices.count() - 2 && isExcluded(choices.valueAt(choices.count() - 1))))
            fontColor.a = .1f;
        }
        super.draw(batch, parentAlpha * (isDisabled() ? .3f : 1));
      }

      @Override
      public void act(float delta) {
        if (isFocused()) {
          phase += delta;
          // factor = |sin(3 * phase)| * 0.5 + 0.5 stays between 0.5 and 1, so the font swings
          // between mid gray and white once every pi/3, about 1.05 seconds, while focus lasts.
          float factor = (float) (Math.abs(Math.sin(phase * 3)) * .5 + .5);
          pulseColor.set(factor, factor, factor, 1);
        }
      }
    };
  }

  private OptionsBox<T> createOptionsBox(ChoiceOption<T> choiceOption) {
    OptionsBox<T> optionsBox = new OptionsBox<T>(choiceOption, stage.getSkin()) {
      @Override
      public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha * (disabled ? .3f : 1));
      }
      
      @Override
      public boolean hasKeyboardFocus() {
        return SelectBox.this.isFocused();
      }
      
      @Override
      public boolean isItemDisabled(T item) {
        // Items for which isExcluded returns true are disabled. With the default false,
        // none are.
        return isExcluded(item); 
      }
    };
    optionsBox.getStyle().fontColor = Color.BLACK;
    optionsBox.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        // Passes the options box's change event to every listener on this SelectBox, so code
        // listening on the selector hears selection changes.
        for (EventListener listener : getListeners())
          listener.handle(event);
      }
    });
    return optionsBox;
  }

  protected boolean isExcluded(T item) {
    return false;
  }

  public void addTo(SelectorFactory selectorFactory) {
    // The arrows fill their cells, and uniformX on the middle table gives the middle column of
    // every row in the factory one shared width.
    selectorFactory.add(prevButton).fill();

    Table table = new Table(stage.getSkin());
    table.defaults().fillX().expandX();
    table.add(label);
    table.add(optionsBox);

    selectorFactory.add(table).fillX().uniformX();
    selectorFactory.add(nextButton).fill();
    selectorFactory.row();
    // The parent is set to the table without adding this actor as a child, so the SelectBox itself
    // is never drawn by the table.
    setParent(table);
  }

  @Override
  public void setVisible(boolean visible) {
    super.setVisible(visible);
    prevButton.setVisible(visible);
    nextButton.setVisible(visible);
    label.setVisible(visible);
    optionsBox.setVisible(visible);
  }

  @Override
  public Stage getStage() {
    // The label is the part that is actually placed in the layout, so it supplies the stage, and
    // getX and getY use its position.
    return label.getStage();
  }

  public boolean isFocused() {
    return getStage().getKeyboardFocus() == this;
  }

  @Override
  public float getX() {
    return label.getX();
  }

  @Override
  public float getY() {
    return label.getY();
  }

  @Override
  public String getSelectedText() {
    // The text comes from the options' description rather than from the selected item itself.
    return optionsBox.getItems().getDescription();
  }

  public T getSelectedItem() {
    return optionsBox.getSelected();
  }

  public void setOptions(ChoiceOption<T> options) {
    optionsBox.setItems(options);
  }

  public void setItems(Collection<?> items) {
    // Only recomputes the box's preferred width from the given items; the choices themselves
    // change through setOptions.
    optionsBox.updatePrefWidth(items);
  }

  public void setSelectedItem(T item) {
    optionsBox.select(item);
  }

  public void setLocked(boolean b) {
    disabled = b;
    nextButton.setDisabled(b);
    prevButton.setDisabled(b);
  }

  public void resetToDefault() {
    optionsBox.reselect();
  }
}
