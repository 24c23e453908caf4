/*
 * Builds the play menu from friendly, league and challenge buttons, plus an online beta button
 * when platform services report premium. The constructor creates the buttons, and each one is
 * added to a single HexButtonGroup as it is made, so the group's order matches the order of
 * creation. build shows that group in the stage and registers the same children as menu items.
 * Each click listener moves the menu context to another screen.
 */
package com.ixtarix.naturalsoccer;

import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ixtarix.soccer.i18n.T;

public class PlayModeSelectionMenuScreen extends MenuScreen {

    /**
     * Must be declared before playFriendlyButton: field initializers run in declaration order, and
     * createMenuButton adds to this group.
     */
    HexButtonGroup buttonGroup = new HexButtonGroup();
    private ClickableTextLabel playFriendlyButton = createMenuButton(T.PlayModeSelectionMenuScreen_PLAYFRIENDLY);
    private ClickableTextLabel playLeagueButton;
    private ClickableTextLabel playChallengeButton;
    private ClickableTextLabel onlineBetaButton;

    private Table rootTable;

    public PlayModeSelectionMenuScreen(final MenuContext context) {
        super(context);
        playFriendlyButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                context.setScreen(context.matchModes.controller);
            }
        });

        playLeagueButton = createMenuButton(T.PlayModeSelectionMenuScreen_PLAYLEAGUE);
        playLeagueButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                    context.setScreen(context.screens.matchScreens.startOrContinueLeagueScreen);
            }
        });

        playChallengeButton = createMenuButton(T.PlayModeSelectionMenuScreen_PLAYCHALLENGE);
        playChallengeButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                final GameServices services = context.app.platform.services;
                // Sign-in offered but not done shows a red warning notice, which then goes on to the
                // challenge start screen.
                if(services.hasSignIn() && !services.isReady()) {
                    context.setScreen(context.screens.messageScreen.setMessage(
                            T.PlayModeSelectionMenuScreen_warningYouAreNotConnectedToTheOnline,
                            context.screens.menuScreens.previousScreen, Color.RED).setTitle(T.PlayModeSelectionMenuScreen_WARNING));
                } else {
                    // With no sign-in offered, or once services are ready, go straight to the same
                    // screen the warning would lead to.
                    context.setScreen(context.screens.menuScreens.previousScreen);
                }
            }
        });

        // Premium status is read once, at construction, so a change later has no effect on this
        // screen's buttons.
        boolean isOnlineBetaActive =  context.app.platform.services.isPremium();
        if(isOnlineBetaActive) {
            onlineBetaButton = createMenuButton(T.PlayModeSelectionMenuScreen_ONLINEBETA);
            onlineBetaButton.addListener(new ClickListener(){
                @Override
                public void clicked(final InputEvent event, float x, float y) {
                    // A fresh online screen is made on each click, and its tables are built before
                    // it is shown.
                    PlayOnlineScreen playOnline = new PlayOnlineScreen(context);
                    playOnline.buildTables();
                    context.setScreen(playOnline);
                }
            });
        }

        // The root table is built once here and reused by every call to build.
        rootTable = new Table(context.getSkin());
        rootTable.setFillParent(true);
        rootTable.add(buttonGroup).expand().fill();
    }

    /**
     * Adds the new button to buttonGroup as a side effect, which fixes its place in the layout and
     * in the menu items.
     */
    private ClickableTextLabel createMenuButton(String text) {
        ClickableTextLabel button = new ClickableTextLabel(text, context.getSkin());
        buttonGroup.addActor(button);
        return button;
    }

    @Override
    public void build(final OptionsStage stage, Object o){
        stage.setTitle(T.PlayModeSelectionMenuScreen_PLAY);
        stage.addMenuItem(rootTable);
        // Single-touch devices get no select action on A; B always goes back.
        if(!isSingleTouch()) {
            stage.setButtonAction(GamepadButton.A, selectAction);
        }
        stage.setButtonAction(GamepadButton.B, backAction);

        // The group's children are the buttons in the order they were created, and they are added
        // as menu items in that order.
        Actor[] actors = (Actor[]) buttonGroup.getChildren().items;
        stage.addMenuItems(actors);
    }

}
