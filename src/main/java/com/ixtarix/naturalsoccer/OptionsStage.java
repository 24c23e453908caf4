/*
 * Lays out a menu screen as a scene2d stage: a black header with title and logo, a scrollable
 * content area, and a black footer holding a scrolling help line plus up to four gamepad buttons.
 * setCurrentStep clears items and buttons, after which the caller fills the scroll area with
 * addMenuItem and binds footer buttons through setButtonAction. The actors list collects focusable
 * items for navigation elsewhere, and key events reaching the root are handed to the app's focus
 * object. setViewport scales the skin fonts to window height, and applyScale widens paddings.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OptionsStage extends Stage
{
  public static enum GamepadButton
  {
    A, B, X, Y
  }

  private Table buttonTable;
  private Table contentTable;
  private Table headerTable;
  private Label titleLabel;
  private Image logoImage;
  private Group scrollContent;
  private Table menuContent;
  /**
   * Focusable menu items in order; selection is reset to 0 whenever the list is cleared by reset.
   */
  List<Actor> actors = new ArrayList<>();
  private int selection;
  private ScrollPane scrollPane;
  private Table backgroundTable;
  private Table infoTable;
  private MarqueeLabel infoLabel;
  /**
   * Both arrays are indexed by GamepadButton ordinal, so A, B, X and Y each own one slot.
   */
  private FooterButton[] buttons = new FooterButton[GamepadButton.values().length];
  private Cell[] buttonCells = new Cell[GamepadButton.values().length];
  private Cell infoCell;
  private Cell buttonTableCell;
  /**
   * Base padding in pixels; applyScale adds a size-relative amount on top.
   */
  private float padding = 16f;
  private float scale;
  private boolean enabled = true;
  private MenuContext app;
  public final InputProcessor inputProcessor;
  private Cell titleCell;
  private MenuScreen currentStep;

  public List<Actor> getMenuItems()
  {
    return actors;
  }

  public Skin getSkin()
  {
    return app.getSkin();
  }

  public void addMenuItem(Actor actor)
  {
    if (actor != null)
    {
      // A table that sits nowhere yet is the screen's layout and fills the scroll area; anything
      // else is a focusable item already placed inside such a layout.
      if (actor.getParent() == null && actor instanceof Table)
      {
        menuContent.add(actor).expand().fill();
        menuContent.row();
      }
      else
      {
        actors.add(actor);
      }
    }
  }

  /**
   * Unlike addMenuItem, tables are not placed into the scroll area here; every non-null element
   * only becomes a focusable item.
   */
  public void addMenuItems(Actor[] actor)
  {
    for (Actor i : actor)
    {
      if (i != null)
      {
        actors.add(i);
      }
    }
  }

  public void setSubtitle(String subtitle)
  {
    // Null falls back to the current step's help text, so setCurrentStep must have been called
    // first; an empty string is shown as is.
    this.infoLabel.setText(subtitle == null ? currentStep.helpText : subtitle);
  }

  public OptionsStage(final MenuContext app)
  {
    this.app = app;
    final Skin skin = app.getSkin();
    backgroundTable = new Table();
    backgroundTable.setBackground(skin.getDrawable("menu-background"));
    backgroundTable.left().top();
    backgroundTable.setFillParent(true);
    contentTable = new Table();
    // Braced blocks only group the header, scroll area and footer rows of contentTable.
    backgroundTable.add(contentTable).expand().fill();
    {
      headerTable = new Table();
      contentTable.add(headerTable).fillX().expandX();
      headerTable.setBackground(skin.getDrawable("black"));
      titleLabel = new Label("OPTIONS", skin);
      titleCell = headerTable.add(titleLabel);
      titleCell.expandX().fill().left();
      logoImage = new Image(skin.getDrawable("logo"));
      logoImage.setScaling(Scaling.fit);
      headerTable.add(logoImage).expandX().right();
    }

    contentTable.row();
    {
      // scrollContent starts as menuContent but can be swapped by setScrollContent, while
      // menuContent stays the table that addMenuItem fills.
      scrollContent = menuContent = new Table(skin);
      scrollPane = new ScrollPane(scrollContent, skin, "white");
      scrollPane.setFadeScrollBars(false);
      scrollPane.setSmoothScrolling(app.isSmoothScrolling());
      contentTable.add(scrollPane).fill().expand().left().top();
    }
    contentTable.row();
    {
      // The footer's preferred height tracks the header, so both bars stay the same height as the
      // fonts scale.
      Table footerTable = new Table() {
        @Override
        public float getPrefHeight()
        {
          return headerTable.getPrefHeight();
        }
      };
      footerTable.setBackground(skin.getDrawable("black"));
      contentTable.add(footerTable).fillX().expandX();
      footerTable.setHeight(headerTable.getHeight());

      // button bar
      {
        buttonTable = new Table();
        buttonTable.defaults();
        // Order of adding sets the left-to-right order in the bar: X, Y, B, A.
        GamepadButton[] buttonsToAdd = new GamepadButton[] { GamepadButton.X, GamepadButton.Y, GamepadButton.B, GamepadButton.A };
        for (GamepadButton button : buttonsToAdd)
        {
          FooterButton buttonWidget = new FooterButton(skin, button, app.uiConfig, app);
          buttons[button.ordinal()] = buttonWidget;
          buttonCells[button.ordinal()] = buttonTable.add(buttonWidget);
        }
      }

      // info bar
      {
        infoLabel = new MarqueeLabel(" ", skin, "small", app.uiConfig);
        infoTable = new Table();
        infoTable.defaults();
        infoCell = footerTable.add(infoTable).fill().expandX();
        infoTable.add(infoLabel).fillX().expandX().pad(16, 0, 16, 0);
        // The button bar sits right of the help line inside the info table; reset detaches it and
        // setButtonAction puts it back.
        buttonTableCell = infoTable.add(buttonTable);
      }
    }

    this.getRoot().addListener(new InputListener() {
      @Override
      public boolean keyDown(InputEvent event, int keycode)
      {
        // Only events no child handled reach the focus object; returning true also makes the root
        // receive the matching key-up.
        if (!event.isHandled())
        {
          app.getFocus().handleDirectionKey(keycode);
        }
        return true;
      }

      @Override
      public boolean keyUp(InputEvent event, int keycode)
      {
        if (!event.isHandled())
        {
          app.getFocus().handleBackKey(keycode);
        }
        return true;
      }
    });

    addActor(backgroundTable);
    // Pads with zero relative padding so the cells have their base padding before the first
    // layout.
    applyScale(0);

    this.setViewport(new ExtendViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()));

    // With the cursor locked, the exposed processor forwards only keyboard events to the stage and
    // consumes all pointer, mouse and scroll input without acting on it.
    if (GlobalSettings.cursorLocked)
    {
      inputProcessor = new InputProcessor() {
        @Override
        public boolean keyDown(int keycode)
        {
          return OptionsStage.this.keyDown(keycode);
        }

        @Override
        public boolean keyUp(int keycode)
        {
          return OptionsStage.this.keyUp(keycode);
        }

        @Override
        public boolean keyTyped(char character)
        {
          return OptionsStage.this.keyTyped(character);
        }

        @Override
        public boolean touchDown(int screenX, int screenY, int pointer, int button)
        {
          return true;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer, int button)
        {
          return true;
        }

        @Override
        public boolean touchDragged(int screenX, int screenY, int pointer)
        {
          return true;
        }

        @Override
        public boolean mouseMoved(int screenX, int screenY)
        {
          return true;
        }

        @Override
        public boolean scrolled(float amountX, float amountY)
        {
          return true;
        }
      };
    }
    else
    {
      // Otherwise the stage itself receives all input.
      inputProcessor = this;
    }
  }

  public void setTitle(String title)
  {
    // An empty or null title is replaced by a space, likely so the label keeps its line height.
    this.titleLabel.setText(title != null && title.length() > 0 ? title : " ");
  }

  public void setBreadcrumb(String section, String subsection)
  {
    // Nulls are concatenated as text here, unlike setTitle.
    titleLabel.setText(section + " » " + subsection);
  }

  public void setCurrentStep(MenuScreen currentStep)
  {
    reset();
    this.currentStep = currentStep;
  }

  /**
   * Hides and unbinds every footer button, empties the menu items and the scroll area, turns
   * scrolling back on and puts the selection back on the first item.
   */
  private void reset()
  {
    // Every button is hidden and unbound; only buttons later given a labelled action through
    // setButtonAction show again.
    buttonTable.setVisible(false);
    buttonTableCell.setActor(null);
    for (int i = 0; i < buttons.length; i++)
    {
      FooterButton button = buttons[i];
      button.setVisible(false);
      button.setAction(null);
      buttonCells[i].setActor(null);
    }
    actors.clear();
    menuContent.clear();
    // Puts the default menu table back into the scroll pane in case a screen swapped in its own
    // group.
    setScrollContent(menuContent);
    setScrollingEnabled(true);
    setSubtitle("");
    selection = 0;
  }

  public void setScrollContent(final Group group)
  {
    scrollPane.setWidget(group);
    scrollContent = group;
  }

  public void setButtonAction(GamepadButton button, Labelled action)
  {
    FooterButton footerButton = buttons[button.ordinal()];
    footerButton.setAction(action);
    // action must be non-null; an action with a null label is stored but its button stays hidden
    // and detached.
    if (action.getLabel() != null)
    {
      footerButton.setVisible(true);
      buttonTable.setVisible(true);
      buttonCells[button.ordinal()].setActor(footerButton);
      buttonTableCell.setActor(buttonTable);
      // Binding also undoes any earlier dimming from setButtonEnabled.
      setButtonEnabled(button, true);
    }
  }

  public void setButtonEnabled(GamepadButton button, boolean enable)
  {
    // Disabling only dims the button to 30% alpha; it does not detach its action.
    buttons[button.ordinal()].setColor(1, 1, 1, enable ? 1 : .3f);
  }

  public Group getScrollContent()
  {
    return scrollContent;
  }

  public ScrollPane getScrollPane()
  {
    return scrollPane;
  }

  public void clickButton(GamepadButton gamepadButton)
  {
    for (EventListener listener : buttons[gamepadButton.ordinal()].getListeners())
    {
      if (listener instanceof ClickListener)
      {
        ((ClickListener) listener).clicked(null, 0, 0);
      }
    }
  }

  public void setScrollAlpha(float f)
  {
    scrollPane.getColor().a = f;
  }

  public void applyScale(float f)
  {
    this.scale = f;
    // Relative padding is 10% of the window size times f; at width 1280 and f = 0.5 each side gets
    // 16 + 64 = 80 pixels.
    float relativeHorizontalPadding = Gdx.graphics.getWidth() * .1f * f;
    float relativeVerticalPadding = Gdx.graphics.getHeight() * .1f * f;
    this.titleCell.pad(padding + relativeVerticalPadding, padding + relativeHorizontalPadding, padding, padding);
    this.headerTable.getCell(logoImage).pad(padding + relativeVerticalPadding, padding, padding, padding + relativeHorizontalPadding);
    this.infoCell.pad(0, padding + relativeHorizontalPadding, relativeVerticalPadding, padding + relativeHorizontalPadding);
    this.contentTable.getCell(scrollPane).pad(0, padding + relativeHorizontalPadding, 0, padding + relativeHorizontalPadding);
    this.contentTable.invalidate();
  }

  public void setActors(Collection<Actor> actors)
  {
    this.actors.clear();
    if (actors != null)
    {
      this.actors.addAll(actors);
    }
  }

  public void setScrollingEnabled(boolean scrollingEnabled)
  {
    this.scrollPane.setScrollingDisabled(!scrollingEnabled, !scrollingEnabled);
  }

  @Override
  public void setViewport(Viewport viewport)
  {
    super.setViewport(viewport);
    // app is null while the constructor has not yet assigned it, so the font scaling is skipped
    // then.
    if (app != null)
    {
      Skin skin = getSkin();
      // Fonts shrink with windows shorter than 800 pixels but never grow: height 600 gives 0.75,
      // and the small font gets 0.6.
      float scale = Math.min(Gdx.graphics.getHeight() / 800f, 1.0f);
      skin.getFont("default-font").getData().setScale(scale);
      skin.getFont("small-font").getData().setScale(scale * .8f);
      // Fonts changed size, so every nested layout must recompute its preferred sizes.
      invalidateAll(contentTable);
    }
  }

  /**
   * Walks the actor tree depth first and invalidates each Layout, including groups that are
   * themselves layouts.
   */
  private void invalidateAll(Group group)
  {
    for (Actor actor : group.getChildren())
    {
      if (actor instanceof Layout)
      {
        ((Layout) actor).invalidate();
      }
      if (actor instanceof Group)
      {
        invalidateAll((Group) actor);
      }
    }
  }

  public void layoutContent()
  {
    this.contentTable.layout();
  }

  public void setBackgroundColor(Color c)
  {
    this.backgroundTable.setColor(c);
  }

  public void setMenuBackground(boolean b)
  {
    this.backgroundTable.setBackground(b ? app.getSkin().getDrawable("menu-background") : app.getSkin().getDrawable("ingame-menu-background"));
  }

  public void forwardInput(AudioController.SoundEvent menuButton, int channel)
  {
    // Routes the menu sound through the referee of the running game.
    app.app.game.referee.playSound(menuButton, channel);
  }
}
