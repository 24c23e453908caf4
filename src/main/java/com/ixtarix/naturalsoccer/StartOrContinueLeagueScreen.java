/*
 * Offers two choices, continue an existing league or start a new one, as clickable labels in a hex
 * button group. Both open the save-slot screen: continue calls setScreen with the screen alone,
 * start passes a null attachment. The labels, listeners and table are built once in the
 * constructor, and build only installs them on the stage together with the title and footer
 * actions.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ixtarix.soccer.i18n.T;

public class StartOrContinueLeagueScreen extends MenuScreen {
  private Table table;

  public StartOrContinueLeagueScreen(final MenuContext game) {
    super(game);

    final OptionsStage stage = game.getStage();
    HexButtonGroup buttonGroup = new HexButtonGroup();
    int localIndex = 0;
    for (String text :
        new String[] {
          T.StartOrContinueLeagueScreen_CONTINUEEXISTINGLEAGUE,
          T.StartOrContinueLeagueScreen_STARTNEWLEAGUE,
        }) {
      ClickableTextLabel label = new ClickableTextLabel(text, stage.getSkin());
      buttonGroup.addActor(label);
      actors.add(label);
      // Captures the loop position for the listener: 0 for the continue label and 1 for the start
      // label, in array order.
      final int buttonIndex = localIndex;
      label.addListener(
          new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
              playClick();
              switch (buttonIndex) {
                case 0: // Continue
                  game.setScreen(game.screens.matchScreens.saveGameSlotScreen);
                  break;
                case 1: // Start
                  game.setScreen(game.screens.matchScreens.saveGameSlotScreen, null);
                  break;
                case 3:
                  game.setScreen(game.screens.matchScreens.leagueTableScreen, null);
                  break;
                default:
              }
            }
          });
      localIndex++;
    }
    table = new Table(stage.getSkin());
    // The table fills its parent and the button group expands inside it, so the labels use the
    // whole content area.
    table.setFillParent(true);
    table.add(buttonGroup).expand().fill();
  }

  @Override
  public void build(OptionsStage stage, Object attachment) {
    // title, backAction, scrollContent, actionA and actionB
    stage.setTitle("LEAGUE");
    stage.setButtonAction(OptionsStage.GamepadButton.B, backAction);
    stage.setScrollContent(table);
    // actors holds the two labels added in the constructor.
    stage.setActors(actors);

    if (!isSingleTouch()) {
      stage.setButtonAction(OptionsStage.GamepadButton.A, selectAction);
    }
    stage.setButtonAction(OptionsStage.GamepadButton.B, backAction);
  }
}
