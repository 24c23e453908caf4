package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import java.util.Iterator;

public class MatchScreen extends GameLoop {

    private Game match;
    private GameApp game;

    public MatchScreen(GameApp game) {
        super();
        this.game = game;
        this.match = game.game;
    }

    @Override
    public void step() {
        game.game.audio.enterScene(AudioController.Scene.MENU);
    }

    @Override
    public void render() {

        if (match.isReady()) {

            handleInput();

            // Update in fixed-sized steps...
            accumulator = timer.tick(Gdx.graphics.getRawDeltaTime());
            // Catch-up loop: runs while at least half a frame of time is pending, so a leftover
            // below half a frame waits for the next render call.
            while (accumulator >= halfFrameTime) {
                // Each step advances at most one frame; a pending 0.6 frames runs as one 0.6-frame
                // step, 2.3 frames as two full steps and then 0.3 carried over.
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
                // Must be set before match.update so the step sees this tick's readiness; a single
                // player whose window is closed makes it false.
                match.setInputReady(ip);

                match.update(dt);
                // Subtracting the exact step taken keeps the loop finite, since dt is always
                // positive once the loop is entered.
                accumulator -= dt;
            }

            // Render
            match.updateFrame();
            // Asset settings are applied only while the main phase plays a replay in
            // REPLAY_2_MOVIE mode, and never when assetsConfig is null.
            if (game.assetsConfig != null && match.getPhase() == match.phases.mainPhase && match.replay.replayMode == ReplayPlayback.ReplayMode.REPLAY_2_MOVIE) {
                game.assetsConfig.apply();
            }

        } else {
            game.onMatchNotReady();
        }
    }

    /**
     * Key shortcuts that force a match state, checked only when Settings2.soundEnabled is set; the
     * first matching key in F, C, T, P order wins for this frame.
     */
    protected void handleInput() {

        // Keys that directly alter the match state.

        if (Settings2.soundEnabled) {

            if (Gdx.input.isKeyPressed(Input.Keys.F)) {
                // Right Shift picks team index 1, otherwise team 0; the same choice is used by
                // every shortcut below.
                Team tt = match.matchState.teams[(Gdx.input.isKeyPressed(Input.Keys.SHIFT_RIGHT)) ? 1 : 0];
                match.setState(match.states.passState.select(tt, match.getTiming()), true);

            } else if (Gdx.input.isKeyPressed(Input.Keys.C)) {
                Team kt = match.matchState.teams[(Gdx.input.isKeyPressed(Input.Keys.SHIFT_RIGHT)) ? 1 : 0];
                KickState k = match.states.kickState;
                Vector3 p = Vectors.obtain();
                // Spot sits 0.3 in from one end line, chosen by the team's attack side; Right Ctrl
                // moves it to the far touchline.
                p.x = kt.side == AttackDirection.Side.UP_FIELD ? 0.3f : match.pitch.halfLength-0.3f;
                p.y = (Gdx.input.isKeyPressed(Input.Keys.CONTROL_RIGHT) ? match.pitch.halfWidth -0.3f : 0.3f);
                p.z = 0;
                k.begin(kt, p);

                match.setState(k, true);
            } else if (Gdx.input.isKeyPressed(Input.Keys.T)) {
                Team rt = match.matchState.teams[(Gdx.input.isKeyPressed(Input.Keys.SHIFT_RIGHT)) ? 1 : 0];
                RestartState rs = match.states.restartState;
                Vector3 q = Vectors.obtain();
                q.x = match.ball.getPosition().x;
                // Restart spot keeps the ball's x and lies 0.3 outside the pitch width on either
                // side.
                q.y = (Gdx.input.isKeyPressed(Input.Keys.CONTROL_RIGHT) ? match.pitch.halfWidth +0.3f : -0.3f);
                q.z = 0;
                rs.begin(rt, q);
                match.setState(rs, true);
            } else if (Gdx.input.isKeyPressed(Input.Keys.P)) {
                Team pt = match.matchState.teams[(Gdx.input.isKeyPressed(Input.Keys.SHIFT_RIGHT)) ? 1 : 0];
                PursuitState ps = match.states.pursuitState;
                ps.begin(pt);
                match.setState(ps, true);
            }
        }
    }

}
