package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ixtarix.soccer.i18n.T;

/**
 * Play menu: friendly, league, challenge, and an online beta entry only for premium services.
 */
public class PlayModeSelectionMenuScreen extends MenuScreen {

    ButtonGroup buttonGroup = new ButtonGroup();
    /**
     * Built in the field initializer, so buttonGroup must be declared above it to be non-null
     * here.
     */
    private ClickableTextLabel playFriendlyButton = createMenuButton(T.PlayModeSelectionMenuScreen_PLAYFRIENDLY);
    private ClickableTextLabel playLeagueButton;
    private ClickableTextLabel playChallengeButton;
    private ClickableTextLabel onlineBetaButton;

    private Table rootTable;

    public PlayModeSelectionMenuScreen(final GameContext3 context) {
        super(context);
        playFriendlyButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                context.setScene(context.matchModes.friendly);
            }
        });

        playLeagueButton = createMenuButton(T.PlayModeSelectionMenuScreen_PLAYLEAGUE);
        playLeagueButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                    context.setScene(context.screens.leagues.select);
            }
        });

        playChallengeButton = createMenuButton(T.PlayModeSelectionMenuScreen_PLAYCHALLENGE);
        playChallengeButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                final GameServices services = context.session.platform.services;
                // Signed in but not ready shows a red warning notice, which then goes on to the
                // challenge start screen.
                if(services.isSignedIn() && !services.isReady()) {
                    context.setScene(context.screens.notices.create(
                            T.PlayModeSelectionMenuScreen_warningYouAreNotConnectedToTheOnline,
                            context.screens.challenge.start, Color.RED).withTitle(T.PlayModeSelectionMenuScreen_WARNING));
                } else {
                    context.setScene(context.screens.challenge.start);
                }
            }
        });

        // Checked once at construction; a later premium change does not add or remove the button.
        boolean isOnlineBetaActive =  context.session.platform.services.isPremium();
        if(isOnlineBetaActive) {
            onlineBetaButton = createMenuButton(T.PlayModeSelectionMenuScreen_ONLINEBETA);
            onlineBetaButton.addListener(new ClickListener(){
                @Override
                public void clicked(final InputEvent event, float x, float y) {
                    // A fresh online screen is built on each click, and its tables are built
                    // before it is shown.
                    PlayOnlineScreen playOnline = new PlayOnlineScreen(context);
                    playOnline.buildTables();
                    context.setScene(playOnline);
                }
            });
        }

        rootTable = new Table(context.getSkin());
        rootTable.setFillParent(true);
        rootTable.add(buttonGroup).expand().fill();
    }

    private ClickableTextLabel createMenuButton(String text) {
        ClickableTextLabel button = new ClickableTextLabel(text, context.getSkin());
        buttonGroup.addActor(button);
        return button;
    }

    @Override
    public void buildUi(final OptionsStage stage, Object o){
        stage.setTitle(T.PlayModeSelectionMenuScreen_PLAY);
        stage.addMenuItem(rootTable);
        // The root play menu has no back action on A; B always exits.
        if(!isRootScreen()) {
            stage.setButtonAction(GamepadButton.BUTTON_A, backAction);
        }
        stage.setButtonAction(GamepadButton.BUTTON_B, exitAction);

        // Uses the backing array of the children, which may hold trailing null slots past the
        // child count.
        Actor[] actors = (Actor[]) buttonGroup.getChildren().items;
        stage.addMenuItems(actors);
    }

}
