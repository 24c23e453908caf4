package com.ixtarix.naturalsoccer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class NetworkPhase extends Phase {
    private Transport<?> connection;
    public List<StateSyncer.Sender> listeners = new ArrayList<>();
    private ReplayPlayback match;

    public NetworkPhase(GameContext game) {
        super(game);
        match = game.sampler;
    }

    @Override
    public void update(float dt) {
        // game.time advances by the raw dt, before the catch-up adjustment.
        game.time += dt;

        for (StateSyncer.Sender listener : listeners) {
            listener.sendAt(dt);
        }

        dt = 1f * dt;
        // Lag above 1 is added in full. Smaller positive lag adds a third; for example, 0.3 adds
        // 0.1.
        float catchUp = match.getLag(1/30f);
        System.out.println("CATCH UP: " + catchUp);
        if (catchUp > 1) {
            dt += catchUp;
        } else if (catchUp > 0) {
            dt += catchUp / 3f;
        }
        match.advance(dt);
        game.collisions.step(dt);

        final GameSnapshot snapshot = match.snapshot;
        game.strategy.setPlayerSide(snapshot.playerSide);
        game.tactics.stateOf(game.players.playersBySide[0]).energy = snapshot.phase;
        game.tactics.stateOf(game.players.playersBySide[1]).energy = snapshot.ballHolder;
        snapshot.eventLog.record(game.referee);
    }

    @Override
    public void pause() {
        synchronized (match) {
            // Resumes only once playback has a frame range (end above 0).
            if (match.end > 0) {
                game.phase.resume();
            }
        }
    }

    @Override
    public void start2() {
        connection = game.stats.getTransport();
        // Sized for one snapshot and reused by every poll below.
        final ByteBuffer buffer = ByteBuffer.allocateDirect(GameSnapshot.snapshotSize);
        final ByteBufferReader reader = new ByteBufferReader(buffer);
        final GameSnapshot snapshot = new GameSnapshot(game, game.config, true);

        new Thread() {
            @Override
            public void run() {
                // Channel 1 carries snapshots. Any data on channel 0 ends the session.
                final int channelID = 1;
                final int abort = 0;

                while (true) {
                    try {
                        ((Buffer) buffer).clear();

                        // The buffer is cleared before each poll, so both channels read into it in
                        // turn.
                        if (connection.send(null, buffer, channelID) > 0) {
                            snapshot.read(reader, 0);
                            synchronized (match) {
                                match.pushFrame(snapshot);
                            }
                        }

                        // Channel 0 ends the session
                        if (connection.send(null, buffer, abort) > 0) {
                            // Closes the peer and deactivates the game, then stops this thread.
                            game.stats.getTransport().getPeer().close();
                            game.setActive(false);
                            return;
                        }
                    } catch (Exception e) {
                        // Errors are printed and polling continues. Each pass then sleeps 1 ms.
                        e.printStackTrace();
                    }

                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();

        match.seekFrame();
        // Seeds the smoother with the configured start position and pushes the current snapshot
        // before any network frame arrives.
        match.smoother.peekTail().copyFrom(game.config.startPosition);
        match.pushFrame(match.snapshot);

        game.collisions.attach(match.smoother);
    }
}
