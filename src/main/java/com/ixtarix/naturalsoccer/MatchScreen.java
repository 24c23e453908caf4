/*
 * Runs one match per frame: it reads debug key shortcuts, advances the match in fixed-size steps
 * from an accumulated real-time delta, then updates match state and optionally captures a replay
 * frame. Each step first updates the shared ControllerManager and sets match.enabled only when
 * every player's press window is open, so match.advance sees current input. When the match is not
 * active, render hands control back to the app through updateScreenState instead of simulating.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import java.util.Iterator;

/**
 * Game loop screen that owns no match state itself; match is the GameContext held by the app,
 * captured once in the constructor.
 */
public class MatchScreen extends GameLoop {

    private GameContext match;
    private GameApp game;

    public MatchScreen(GameApp game) {
        super();
        this.game = game;
        // Cached so render and handleInput use the same context that step reaches through
        // game.game.
        this.match = game.game;
    }

    @Override
    public void step() {
        // Sends the menu scene to the referee's enterScene on each step call; nothing else happens
        // here.
        game.game.referee.enterScene(AudioController.Scene.MENU);
    }

    @Override
    public void render() {

        if (match.isActive()) {

            handleInput();

            // Update in fixed-sized steps...
            accumulator += timer.addSample(Gdx.graphics.getRawDeltaTime());
            while (accumulator >= halfFrameTime) {
                // Steps are capped at frameTime, so a large delta runs as several steps; any
                // remainder below halfFrameTime stays in accumulator for the next render call.
                float dt = Math.min(accumulator, frameTime);
                ControllerManager.getInstance().update(dt);

                // input counts as ready only if every player's press window is open
                boolean ip = true;
                for (PlayerInput p : ControllerManager.getInstance().getPlayers()) {
                    if (!p.isPressWindowOpen()) {
                        ip = false;
                        break;
                    }
                }
                // Recomputed on every step, so a single player with a closed window disables match
                // input for that step.
                match.enabled = ip;

                match.advance(dt);
                accumulator -= dt;
            }

            // Render
            match.updateState();
            // Capture happens once per render, not per step, and only with a recorder present,
            // during the play phase and in REPLAY_2_MOVIE mode.
            if (game.recorder != null && match.getState() == match.stateStack.playPhase && match.sampler.replayMode == ReplayPlayback.ReplayMode.REPLAY_2_MOVIE) {
                game.recorder.captureFrame();
            }

        } else {
            // Inactive match: no input handling, stepping or capture runs.
            game.updateScreenState();
        }
    }

    /**
     * Key shortcuts that force a match state, checked only when GlobalSettings.soundEnabled is set; the
     * first matching key in F, C, T, P order wins for this frame.
     */
    protected void handleInput() {

        // Keys that directly alter the match state.

        if (GlobalSettings.soundEnabled) {

            if (Gdx.input.isKeyPressed(Input.Keys.F)) {
                // Holding right shift targets team index 1, otherwise team 0.
                Team tt = match.players.teams[(Gdx.input.isKeyPressed(Input.Keys.SHIFT_RIGHT)) ? 1 : 0];
                match.kick(match.states.dropBallState.create(tt, match.getBallPosition()), true);

            } else if (Gdx.input.isKeyPressed(Input.Keys.C)) {
                Team kt = match.players.teams[(Gdx.input.isKeyPressed(Input.Keys.SHIFT_RIGHT)) ? 1 : 0];
                KickState k = match.states.freeKickState;
                Vector32 p = Vectors.obtain();
                // The kick spot sits 0.3 in from a side edge chosen by the team's attack side, and
                // 0.3 in from one end chosen by right control.
                p.x = kt.side == AttackDirection.Side.UP_FIELD ? 0.3f : match.config.goalWidth-0.3f;
                p.y = (Gdx.input.isKeyPressed(Input.Keys.CONTROL_RIGHT) ? match.config.pitchLength -0.3f : 0.3f);
                p.z = 0;
                k.begin(kt, p);

                match.kick(k, true);
            } else if (Gdx.input.isKeyPressed(Input.Keys.T)) {
                Team rt = match.players.teams[(Gdx.input.isKeyPressed(Input.Keys.SHIFT_RIGHT)) ? 1 : 0];
                RestartState rs = match.states.restartState;
                Vector32 q = Vectors.obtain();
                q.x = match.getBallPosition().x;
                // The restart spot keeps the ball's x but lies 0.3 beyond an end line: past
                // pitchLength with right control, below zero otherwise.
                q.y = (Gdx.input.isKeyPressed(Input.Keys.CONTROL_RIGHT) ? match.config.pitchLength +0.3f : -0.3f);
                q.z = 0;
                rs.begin(rt, q);
                match.kick(rs, true);
            } else if (Gdx.input.isKeyPressed(Input.Keys.P)) {
                Team pt = match.players.teams[(Gdx.input.isKeyPressed(Input.Keys.SHIFT_RIGHT)) ? 1 : 0];
                PursuitState ps = match.states.cornerState;
                ps.begin(pt);
                match.kick(ps, true);
            }
        }
    }

}
