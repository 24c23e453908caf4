package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ixtarix.soccer.i18n.T;

/**
 * Menu with two entries whose list position decides the target in the click handler.
 */
public class StartOrContinueLeagueScreen extends MenuScreen {
  private Table table;

  public StartOrContinueLeagueScreen(final GameContext3 game) {
    super(game);

    final OptionsStage stage = game.getOptionsStage();
    ButtonGroup buttonGroup = new ButtonGroup();
    int localIndex = 0;
    for (String text :
        new String[] {
          T.StartOrContinueLeagueScreen_CONTINUEEXISTINGLEAGUE,
          T.StartOrContinueLeagueScreen_STARTNEWLEAGUE,
        }) {
      ClickableTextLabel label = new ClickableTextLabel(text, stage.getSkin());
      buttonGroup.addActor(label);
      buttons.add(label);
      // Position in the label array: 0 continues and 1 starts a new league. Case 3 in the switch
      // can never match with only two entries.
      final int buttonIndex = localIndex;
      label.addListener(
          new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
              close();
              switch (buttonIndex) {
                case 0: // Continue
                  game.navigate(game.network.lobby);
                  break;
                case 1: // Start
                  game.navigate(game.screens.leagueFlow.firstStep, null);
                  break;
                case 3:
                  game.navigate(game.screens.leagueTableScreen, null);
                  break;
                default:
              }
            }
          });
      localIndex++;
    }
    // Built once in the constructor and reused by every buildContent call.
    table = new Table(stage.getSkin());
    table.setFillParent(true);
    table.add(buttonGroup).expand().fill();
  }

  @Override
  public void buildContent(OptionsStage stage, Object attachment) {
    // title, backAction, scrollContent, actionA and actionB
    stage.setTitle("LEAGUE");
    stage.setButtonAction(OptionsStage.GamepadButton.B, backAction);
    stage.setScrollContent(table);
    stage.setActors(buttons);

    if (!isRootScreen()) {
      stage.setButtonAction(OptionsStage.GamepadButton.A, actionA);
    }
    // B is bound a second time here with the same action, so the result equals the earlier
    // binding.
    stage.setButtonAction(OptionsStage.GamepadButton.B, backAction);
  }
}
