/*
 * Shows room members as two columns of focusable buttons: members who can be challenged and
 * members who sent a challenge. buildTables must run before build, since it fetches the room from
 * the platform's social services and creates both tables. build registers the screen as a room
 * listener, sets the footer actions and fills the lists. refresh rebuilds the lists, and onHide
 * leaves the room. A click on an available player adds that member to the room. A click on a
 * challenger removes the member, leaves the room, opens the main menu and gives the member the
 * HOST role.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen that lists available players and challengers for online matches.
 */
public class PlayOnlineScreen extends MenuScreen<Object> implements OnlineRoom.Listener {

  /**
   * The associated room to which challenges are sent.
   */
  OnlineRoom matchmaker;

  /**
   * Buttons for the players that can be challenged.
   */
  Table availablePlayersTable;

  /**
   * Buttons for the players that sent a challenge.
   */
  Table challengersTable;
  /**
   * Links each listed member to their button so focus can be carried across a rebuild; it is
   * emptied and refilled on each rebuild.
   */
  private Map<Member, Actor> actorByPlayer = new HashMap<Member, Actor>();

  public PlayOnlineScreen(MenuContext game) {
    super(game);
    this.tint = Color.DARK_GRAY;
  }

  @Override
  public synchronized void build(OptionsStage stage, Object attachment) {
    stage.setTitle("PLAY ONLINE");

    OptionsStage optionsStage = context.getStage();
    // The A footer action is set only when the device is not single-touch; B always goes back.
    if (!isSingleTouch()) {
      optionsStage.setButtonAction(OptionsStage.GamepadButton.A, selectAction);
    }
    optionsStage.setButtonAction(OptionsStage.GamepadButton.B, backAction);

    //start listening
    matchmaker.addListener(this);
    matchmaker.close();

    refresh();
  }

  @Override
  public synchronized void onHide() {
    super.onHide();
    matchmaker.leave();
  }

  public void refresh() {
    rebuildPlayerLists();
  }

  private void rebuildPlayerLists() {
    //store focus
    Member focused = null;
    // Records which member's button holds focus before the buttons are thrown away.
    for (Map.Entry<Member, Actor> entry : actorByPlayer.entrySet()) {
      Actor actor = entry.getValue();
      if (context.getFocus().isFocused(actor)) {
        focused = entry.getKey();
        break;
      }
    }

    // The menu items, the member map and both tables are all cleared, so only the buttons built
    // below remain.
    List<Actor> oldButtons = context.getStage().getMenuItems();
    oldButtons.clear();
    actorByPlayer.clear();

    availablePlayersTable.clear();
    Collection<Member> available = matchmaker.getMembers();
    // With no members, the column shows a waiting label and registers no button.
    if (available.isEmpty()) {
      availablePlayersTable.add(new Label("Waiting for other players...", context.getLabelStyle())).center();
    } else {
      OptionsStage stage = context.getStage();
      final Skin skin = stage.getSkin();
      for (final Member member : available) {
        FocusTextButton addChallengerButton = new FocusTextButton(stage, member.getName(), skin, "default-btn");
        addChallengerButton.addListener(new ClickListener() {
          @Override
          public void clicked(InputEvent event, float x, float y) {
            matchmaker.addMember(member);
          }
        });

        stage.addMenuItem(addChallengerButton);
        availablePlayersTable.add(addChallengerButton);
        availablePlayersTable.row();

        actorByPlayer.put(member, addChallengerButton);
      }
    }

    challengersTable.clear();
    Collection<Member> online = matchmaker.getOnlineMembers();
    OptionsStage stage = context.getStage();
    final Skin skin = stage.getSkin();
    for (final Member onlineMember : online) {
      FocusTextButton removeChallengerButton = new FocusTextButton(stage, onlineMember.getName(), skin, "default-btn");
      removeChallengerButton.addListener(new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
          matchmaker.removeMember(onlineMember);
          matchmaker.leave();
          context.setScreen(context.screens.mainMenuScreen);
          matchmaker.setRole(onlineMember, OnlineRoom.Role.HOST);
        }
      });
      stage.addMenuItem(removeChallengerButton);

      challengersTable.add(removeChallengerButton).right();
      challengersTable.row();
      actorByPlayer.put(onlineMember, removeChallengerButton);
    }

    // Focus returns to the remembered member's button if that member is still listed. Otherwise it
    // goes to the first entry of oldButtons. When nothing was focused, get(null) on the HashMap
    // returns null, so the fallback applies.
    if (!oldButtons.isEmpty()) {

      //restore focus
      Actor actor = actorByPlayer.get(focused);
      context.getFocus().setFocusedActor(actor == null ? oldButtons.get(0) : actor);
    }
  }

  /**
   * Must run before build, because matchmaker and both tables are set up here.
   */
  public void buildTables() {
    matchmaker = context.app.platform.services.getSocial().getRoom();

    OptionsStage stage = context.getStage();
    final Skin skin = stage.getSkin();

    Table table = new Table();
    table.defaults().fill().space(16);

    challengersTable = new Table();
    challengersTable.top().left();
    availablePlayersTable = new Table();
    availablePlayersTable.top().left();

    Label cell2 = new Label("Available Players", skin);
    // The header cells are uniform and both list cells expand, so the two columns share the width
    // evenly.
    table.add(cell2).left().uniform();
    Label cell1 = new Label("Challengers", skin);
    table.add(cell1).right().uniform();
    table.row();
    table.add(availablePlayersTable).expand();
    table.add(challengersTable).expand();

    stage.setScrollContent(table);
  }
}
