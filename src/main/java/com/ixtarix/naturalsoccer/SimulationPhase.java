/*
 * Runs a local match. start2 starts a MatchLoop thread stepping 1/60 at a time, which pushes each
 * frame into the shared playback under its lock and sleeps 15 ms. Meanwhile update advances
 * controllers, playback and camera on the game thread.
 */
package com.ixtarix.naturalsoccer;

import java.util.Collections;
import java.util.Map;

public class SimulationPhase extends Phase {
    private ReplayPlayback match;
    private Map<PlayerInput,GameOptions.TeamSide> controllers = Collections.emptyMap();


    public SimulationPhase(GameContext game) {
        super(game);
        match = game.sampler;
    }

    @Override
    public void update(float dt) {
        for (PlayerInput controller : controllers.keySet()) {
            controller.advance(dt);
        }
        dt = 1f * dt;

        // Above 1 the whole lag is added to the step; between 0 and 1 the step grows by a tenth,
        // so 0.016 becomes 0.0176.
        final float catchUp = match.remainingAfter(1/5f);
        System.out.println("CATCH UP: " + catchUp);
        if (catchUp > 1) {
            dt += catchUp;
        } else if (catchUp > 0) {
            dt *= 1.1;
        }
        synchronized (match) {
            match.advance(dt);

            game.collisions.update(dt);
        }
    }

    @Override
    public void pause() {
        synchronized (match) {
            game.phase.pause();
        }
    }

    @Override
    public void start2() {
        final MatchLoop loop = new MatchLoop(game.config, 1 / 60f) {
            @Override
            protected void onFrame(GameSnapshot snapshot) {
                synchronized (match) {
                    match.pushFrame(snapshot);
                }

                try {
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        // The loop gets the map held now, so setControllers must be called before start2 for that
        // map to reach the loop.
        loop.setActionMap(controllers);

        new Thread() {
            @Override
            public void run() {
                loop.run();
            }
        }.start();

        match.seekFrame();
        game.collisions.follow(match.smoother);

        loop.resume();

        try {
            // Blocks the caller for 30 ms after resuming the loop before returning.
            Thread.sleep(30);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void setControllers(Map<PlayerInput, GameOptions.TeamSide> controllers) {
        this.controllers = controllers;
    }
}
