/*
 * Steps a replay at a speed set by player input, or at a fixed 1/60 in movie mode, passing each
 * frame's ball state to the penalty area and moving the camera. While paused, neither playback nor
 * camera advances.
 */
package com.ixtarix.naturalsoccer;

public class PlayPhase extends Phase {
    private ReplayPlayback match;

    public PlayPhase(GameContext game) {
        super(game);
        match = game.sampler;
    }

    @Override
    public void update(float dt) {
        if (match.replayMode == ReplayPlayback.ReplayMode.REPLAY_2_MOVIE) {
            dt = 1f / 60f;
        } else {
            // Without horizontal input the speed stays 0.5; the first input beyond 0.1 sets three
            // times its x, so x of -0.5 gives -1.5, and starts playback.
            float speed = 0.5f;
            final Vector32 direction = Vectors.obtain();
            for (PlayerInput input : game.inputs) {
                input.readDirection(direction);
                if (Math.abs(direction.x) > 0.1f) {
                    speed = direction.x * 3;
                    match.setPlaybackState(ReplayPlayback.PlaybackState.PLAY);
                    break;
                } else if (input.isHeld(PlayerInput.InputAction.SHOOT) || input.isHeld(PlayerInput.InputAction.START)) {
                    // Shoot or start leaves for ballPhases; both this and the pass toggle return
                    // before advancing this frame.
                    game.setState(game.stateStack.ballPhases);
                    return;
                } else if (input.isHeld(PlayerInput.InputAction.PASS)) {
                    match.setPlaybackState(
                            (match.playbackState == ReplayPlayback.PlaybackState.PLAY) ?
                                    ReplayPlayback.PlaybackState.PAUSE : ReplayPlayback.PlaybackState.PLAY);
                    return;
                }
            }
            dt = speed * dt;
        }

        if (match.playbackState != ReplayPlayback.PlaybackState.PAUSE) {
            match.advance(dt);

            final GameSnapshot snapshot = match.frontFrame;
            game.penaltyArea.apply(null, snapshot.ballPosition, snapshot.ballVelocity, AttackDirection.Side.sideOf(snapshot.direction));
            game.collisions.update(dt);
        }
    }

    @Override
    public void pause() {
        game.phase.pause();
    }

    @Override
    public void start2() {
        match.seekFrame();
        game.collisions.follow(match.smoother);
    }
}
