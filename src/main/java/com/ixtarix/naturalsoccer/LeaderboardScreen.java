/*
 * Shows one page of challenge leaderboard scores for a selected scope: global top, friends or the
 * scores around the player. build asks the leaderboard service which scopes it supports and starts
 * with the first one. loadScores shows a pulsing wait message and requests 25 entries
 * asynchronously. The callback moves showScores onto the render thread, where the table replaces
 * the wait message. The X button then switches to the next supported scope, which reloads the
 * scores through setScope.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.ixtarix.soccer.i18n.T;

import java.util.Arrays;

/**
 * Shows leaderboards.
 */
public class LeaderboardScreen extends MenuScreen {

    /**
     * The scope currently shown. It is null after reset, and showScores then ignores any page that
     * arrives late.
     */
    private LeaderboardPage.Scope scope;
    /**
     * The scopes the leaderboard service supports, in the order the X button cycles through them.
     */
    LeaderboardPage.Scope[] scopes;

    /**
     * Selecting this item (its refresh) switches to the global top scores and starts a new
     * download.
     */
    protected final Labelled globalItem = new Labelled() {
        @Override
        public String getLabel() {
            return T.LeaderboardScreen_GLOBAL;
        }

        @Override
        public void refresh() {
            setScope(LeaderboardPage.Scope.TOP_GLOBAL);
        }
    };
    /**
     * Selecting this item switches to the friends scope and reloads.
     */
    protected final Labelled friendsItem = new Labelled() {
        @Override
        public String getLabel() {
            return T.LeaderboardScreen_FRIENDS;
        }

        @Override
        public void refresh() {
            setScope(LeaderboardPage.Scope.TOP_FRIENDS);
        }
    };
    /**
     * Selecting this item switches to the player-centred global scope and reloads.
     */
    protected final Labelled aroundYouItem = new Labelled() {
        @Override
        public String getLabel() {
            return T.LeaderboardScreen_AROUNDYOU;
        }

        @Override
        public void refresh() {
            setScope(LeaderboardPage.Scope.PLAYER_CENTERED_GLOBAL);
        }
    };

    /**
     * The menu items, indexed by scope ordinal. The constructor fills them, and the title and the
     * X binding look them up with scope.ordinal().
     */
    private Labelled[] scopeItems = new Labelled[LeaderboardPage.Scope.values().length];

    public LeaderboardScreen(MenuContext context) {
        super(context);
        this.tint = Color.DARK_GRAY;

        scopeItems[LeaderboardPage.Scope.TOP_GLOBAL.ordinal()] = globalItem;
        scopeItems[LeaderboardPage.Scope.TOP_FRIENDS.ordinal()] = friendsItem;
        scopeItems[LeaderboardPage.Scope.PLAYER_CENTERED_GLOBAL.ordinal()] = aroundYouItem;
    }

    /**
     * The scope is set before loading, because loadScores reads this.scope both for the title and
     * for the request.
     */
    protected void setScope(LeaderboardPage.Scope scope) {
        this.scope = scope;
        loadScores();
    }

    @Override
    public synchronized void build(OptionsStage menu, Object param) {
        scopes = context.app.platform.services.getLeaderboards().getScopes();
        // The first scope the service reports is the default. The service must report at least one
        // scope, or this index fails.
        scope = scopes[0];
        context.getStage().setButtonAction(OptionsStage.GamepadButton.B, backAction);
        loadScores();
    }

    protected void loadScores() {
        OptionsStage stage = context.getStage();
        // The title's suffix is the label of the menu item that matches the current scope.
        stage.setTitle("LEADERBOARD \u00bb " + scopeItems[scope.ordinal()].getLabel());
        Label label = new Label(T.LeaderboardScreen_DOWNLOADINGSCORESPLEASEWAIT, context.getLabelStyle());
        label.setAlignment(Align.center, Align.center);
        Table table = new Table();
        table.add(label).pad(16);
        // The wait label fades out and back in, one second each way, until the table replaces it.
        label.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1f), Actions.fadeIn(1f))));
        stage.setScrollContent(table);

        // The request is asynchronous. onLoaded may run on another thread, so it only posts
        // showScores to the application thread, which is where scene2d actors are changed.
        context.app.platform.services.getLeaderboards().fetchScores(
                LeaderboardService.LeaderboardId.CHALLENGE, scope, 25,
                new ScoreCallback() {
                    @Override
                    public void onLoaded(final LeaderboardPage leaderboard) {
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                showScores(leaderboard);
                            }
                        });
                    }
                });
    }

    @Override
    public synchronized void reset() {
        super.reset();
        scope = null;
    }

    public synchronized void showScores(LeaderboardPage leaderboard) {
        if (scope != null) {
            OptionsStage stage = context.getStage();

            // The X binding is set only when there is more than one scope. The next scope wraps
            // around: with the scopes [TOP_GLOBAL, TOP_FRIENDS] and the current scope TOP_FRIENDS,
            // the index is 1 + 1 = 2, which is not below 2, so scopes[0] is used.
            if (scopes.length > 1) {
                int nextIndex = Arrays.asList(scopes).indexOf(scope) + 1;
                LeaderboardPage.Scope nextScope = nextIndex < scopes.length ? scopes[nextIndex] : scopes[0];
                stage.setButtonAction(OptionsStage.GamepadButton.X, scopeItems[nextScope.ordinal()]);
            }

            Table table = new Table();
            table.pad(8);
            Skin skin = stage.getSkin();
            table.defaults().space(0, 4, 0, 4).fillX().right();
            table.add(new Label(headerText(T.LeaderboardScreen_RANK), skin, "header"));
            table.add(new Label(headerText(T.LeaderboardScreen_NAME), skin, "header")).expandX();
            table.add(new Label(headerText(T.LeaderboardScreen_SCORE), skin, "header"));

            table.row();
            table.defaults().fill(false).right().pad(0, 8, 0, 8);

            int counter = 0;
            PenaltyShootout challenge = context.challenge;

            // Each entry fills one row: rank, name and score. Rows alternate between the default
            // and alternate styles.
            for (ScoreEntry entry : leaderboard.entries) {
                String style = (counter++ % 2 == 0 ? "default" : "alternate");
                table.add(new Label(entry.rank + "", skin, style)).center();
                table.add(new Label(entry.name, skin, style)).fillX().left();
                table.add(new Label(entry.score + "", skin, style)).center();
                table.row();
            }

            stage.setScrollContent(table);
        }
    }
}
