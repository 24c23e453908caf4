/*
 * Lists the save slots from the save manager, one row per slot: a one-based number, a button, and
 * a red delete button for filled slots. The button starts a new league in an empty slot or loads
 * the saved one. Loading runs as a task handed to the progress screen, which is then shown; on
 * success the match screens are reset and the league main menu opens. Deleting goes through a
 * confirm screen, and both its OK and cancel actions end on this screen.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ixtarix.soccer.i18n.T;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

public class SaveGameSlotScreen extends MenuScreen {
  /**
   * A single formatter for all rows, with medium date and short time in the default locale.
   */
  private static final DateFormat dateFormat =
      DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
  /**
   * A reused flow for starting a new league; the clicked slot's index is written into it just
   * before it is shown.
   */
  private final LeagueStartFlow newGameSlot;

  public SaveGameSlotScreen(final MenuContext game) {
    super(game);
    this.newGameSlot = new LeagueStartFlow(game);
  }

  @Override
  public void build(OptionsStage stage, Object attachment) {
    final MenuContext game = context;
    helpText =
        T.SelectLeagueSavegameSlotMenuScreen_pleaseSelectSaveGameSlotYourProgress;
    final Skin skin = stage.getSkin();
    Table scrollSlotTable = new Table(skin);
    scrollSlotTable.defaults().fill().space(16, 4, 16, 4);

    // localIndex counts rows. A null entry from listSaves stands for an empty slot.
    int localIndex = 0;
    for (final SaveManager.SaveInfo save : game.saveManager.listSaves()) {

      final String matchDay = T.SelectLeagueSavegameSlotMenuScreen_matchDay;
      String text;
      if (save == null) {
        text = T.SelectLeagueSavegameSlotMenuScreen_STARTNEWGAME;

      } else {
        // A filled slot reads date-time • name • match-day text, then playerCount + 1; the name
        // part is dropped when null. For example, playerCount 4 shows 5.
        text =
            dateFormat.format(new Date(save.timestamp))
                + " \u2022 "
                + (save.name != null ? save.name + " \u2022 " : "")
                + matchDay
                + " "
                + (save.playerCount + 1);
      }
      FocusTextButton label = new FocusTextButton(stage, text, skin, "default-btn");

      // slotIndex keeps the zero-based index for the listener before the increment, so the row
      // number added next is one-based: slot 0 shows "1".
      final int slotIndex = localIndex;
      localIndex++;

      scrollSlotTable.add("" + localIndex);
      label.addListener(
          new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
              super.clicked(event, x, y);
              playClick();

              // An empty slot hands its index to the new-league flow. A filled one is loaded from
              // the directory of save.slot, under the save's name.
              if (save == null) {
                newGameSlot.selectedSlot = slotIndex;
                game.setScreen(newGameSlot);
              } else {
                // Loading happens inside the loading screen's task, and the navigation to that
                // screen follows below. A failed load is reported and leads back to this screen.
                game.screens.progressScreen.showPleaseWait(
                    new Runnable() {
                      public void run() {
                        try {
                          game.league =
                              League.load(
                                  game.app.game.config,
                                  game.saveManager.getSaveDirectory(save.slot),
                                  save.name);
                        } catch (IOException exception) {
                          Reporter.getInstance().getErrorHandler().onError(exception);
                          exception.printStackTrace();
                          game.setScreen(SaveGameSlotScreen.this);
                          return;
                        }
                        game.screens.matchScreens.reset();
                        game.setScreen(game.screens.matchScreens.leagueMainMenuScreen);
                      }
                    });

                game.setScreen(game.screens.progressScreen, null);
              }
            }
          });
      scrollSlotTable.add(label);

      stage.addMenuItem(label);
      if (save != null) {
        // Final copies for the listener: the row text for the confirm message and the zero-based
        // row index passed to deleteSave.
        final String labelCopy = text;
        final int deleteIndex = localIndex - 1;
        label =
            new FocusTextButton(
                stage,
                T.SelectLeagueSavegameSlotMenuScreen_DELETE,
                skin,
                "default-btn");
        label.setHelpText(
            T.SelectLeagueSavegameSlotMenuScreen_DELETESTheSaveGameUseThisToStart);
        label.addListener(
            new ClickListener() {
              @Override
              public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The slot is shown one-based in the confirmation; e.g. slot 2 appears as "#3
                // '…'".
                String desc = "#" + (save.slot + 1) + " '" + labelCopy + "'";
                game.setScreen(
                    game.screens.confirmScreen.configure(
                        T.SelectLeagueSavegameSlotMenuScreen_reallyDeleteSaveGame(
                            desc),
                        new Runnable() { // on OK: delete the save game
                          public void run() {
                            try {
                              game.saveManager.deleteSave(deleteIndex);
                            } catch (IOException e) {
                              e.printStackTrace();
                              String msg =
                                  "INTERNAL ERROR\n\nSorry, could not delete given slot: "
                                      + e.getMessage()
                                      + "\n"
                                      + "\n"
                                      + "If this problem persists, please contact our support at support@gamestudio.example";

                              game.setScreen(
                                  game.screens.messageScreen.setMessage(
                                      msg, SaveGameSlotScreen.this, null));
                            }
                            game.setScreen(SaveGameSlotScreen.this);
                          }
                        },
                        new Runnable() { // on cancel: return to this screen
                          public void run() {
                            game.setScreen(SaveGameSlotScreen.this);
                          }
                        }),
                    null);
              }
            });

        stage.addMenuItem(label);
        // The delete button is tinted red to set it apart from the slot button.
        label.setColor(Color.RED);
        scrollSlotTable.add(label);
      }
      scrollSlotTable.row();
    }

    // title, backAction, scrollContent, actionA and actionB
    stage.setTitle(T.SelectLeagueSavegameSlotMenuScreen_LEAGUESELECTSAVEGAMESLOT);
    stage.setScrollContent(scrollSlotTable);

    // The A footer action is set only when the device is not single-touch; B always goes back.
    if (!isSingleTouch()) {
      stage.setButtonAction(OptionsStage.GamepadButton.A, selectAction);
    }
    stage.setButtonAction(OptionsStage.GamepadButton.B, backAction);
  }
}
