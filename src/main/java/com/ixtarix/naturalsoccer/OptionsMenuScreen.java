/*
 * Builds the options menu as a group of labelled buttons, where a click sends the menu context to
 * a sub-screen chosen by the button's position in the item list. The constructor fixes the item
 * list and adds the controller-setup entry only on desktop. build turns that list into buttons and
 * gamepad bindings. update enables the controller-setup button only while more than one player is
 * registered. The X button resets all options, but only after the user accepts a confirmation
 * screen.
 */
package com.ixtarix.naturalsoccer;

import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ixtarix.soccer.i18n.T;

import java.util.ArrayList;
import java.util.Arrays;

public class OptionsMenuScreen extends MenuScreen {

    private ClickableTextLabel controllerSetupButton;
    /**
     * Bound to gamepad X in build; its refresh plays the click and opens the confirmation screen
     * rather than resetting at once.
     */
    private Labelled resetAction = new Labelled() {

        @Override
        public String getLabel() {
            return T.OptionsMenuScreen_RESET;
        }

        @Override
        public void refresh() {
            playClick();
            confirmReset();
        }
    };

    /**
     * The position of each name decides its target screen in the click switch below, so reordering
     * these items changes where every button leads.
     */
    private ArrayList<String> menuItemNames;

    public OptionsMenuScreen(MenuContext context) {
        super(context);
        String[] items = { T.OptionsMenuScreen_MATCHSETTINGS,
                T.OptionsMenuScreen_GAMEPLAY,
                T.OptionsMenuScreen_GRAPHICS,
                T.OptionsMenuScreen_SOUND
        };
        menuItemNames = new ArrayList<String>(Arrays.asList(items));
        // Only on desktop does the list get a fifth entry at index 4; elsewhere it has four and
        // controllerSetupButton stays null.
        if (Gdx.app.getType().equals(Application.ApplicationType.Desktop)) {
            menuItemNames.add(T.OptionsMenuScreen_CONTROLLERSETUP);
        }
    }

    @Override
    public void build(final OptionsStage stage, Object o) {
        HexButtonGroup menuButtons
                = new HexButtonGroup();
        int index = 0;
        for(String itemName : menuItemNames) {
            final ClickableTextLabel button;
            menuButtons.addActor(button = new ClickableTextLabel(itemName,
                    stage.getSkin()));
            stage.addMenuItem(button);
            // Index 4 is the controller-setup entry because it is the fifth item, which is only
            // appended on desktop.
            if(index == 4) {
                controllerSetupButton = button;
            }
            // Copy the counter into a final local so each listener keeps its own index; the loop
            // keeps changing index after the listener is created.
            final int i = index;
            button.addListener(new ClickListener() {
              @Override
              public void clicked(InputEvent e, float x, float y) {
                  playClick();
                  switch (i) {
                      case 0:
                          context.setScreen(context.screens.matchSettingsScreen, null);
                          break;
                      case 1:
                          context.setScreen(context.screens.gameplayOptionsMenuScreen, null);
                          break;
                      case 2:
                          context.setScreen(context.screens.graphicsOptionsMenuScreen, null);
                          break;
                      case 3:
                          context.setScreen(context.screens.soundOptionsMenuScreen, null);
                          break;
                      case 4:
                          // The button stays visible while inactive, so a click still plays the
                          // sound but does not leave this screen.
                          if (controllerSetupButton.isActive()){
                              context.setScreen(context.screens.controllerSetupScreen, null);
                          }
                          break;
                  }
              }
            });
            index++;
        }
        stage.setTitle(T.OptionsMenuScreen_OPTIONS);
        Table table = new Table(stage.getSkin());
        table.setFillParent(true);
        table.add(menuButtons).expand().fill();
        stage.addMenuItem(table);
        // On single-touch devices A goes back; otherwise A selects and B goes back.
        if(isSingleTouch()) {
            stage.setButtonAction(GamepadButton.A, backAction);
        } else {
            stage.setButtonAction(GamepadButton.A, selectAction);
            stage.setButtonAction(GamepadButton.B, backAction);
        }
        stage.setButtonAction(GamepadButton.X, resetAction);
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // Null on non-desktop platforms, where no fifth item exists to toggle.
        if (controllerSetupButton != null) {
            // With two players, size 2 > 1 makes the button active; with one or none it is
            // inactive.
            boolean activeButton = ControllerManager.getInstance().getPlayers().size() > 1;
            controllerSetupButton.setActive(activeButton);
        }
    }

    /**
     * Shows the confirmation screen with two callbacks. Accepting resets the config to defaults,
     * applies it to the referee's state and returns here. Declining only returns here.
     */
    protected void confirmReset() {
        context.setScreen(context.screens.confirmScreen.configure(
                T.OptionsMenuScreen_reallyResetAllOptionsToDefaults, new Runnable() {
            @Override
            public void run() {
                context.app.gameConfig.resetToDefaults();
                // Apply right after the reset so the referee state picks up the default values,
                // not just the stored config.
                context.app.gameConfig.apply(context.app.game.referee.getState());
                context.setScreen(OptionsMenuScreen.this);
            }
        }, new Runnable() {
            @Override
            public void run() {
                context.setScreen(OptionsMenuScreen.this);
            }
        }), null);
    }

}
