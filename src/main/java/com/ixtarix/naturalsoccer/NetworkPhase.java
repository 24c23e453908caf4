/*
 * Plays a match streamed over a connection. start2 launches a polling thread that decodes each
 * incoming snapshot into one reused GameSnapshot and pushes it into the shared playback. Update,
 * on the game thread, advances that playback faster when frames pile up and copies side, scores
 * and event log from the front frame. Both threads lock the playback object around pushing and
 * reading frames.
 */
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
        game.time += dt;

        for (StateSyncer.Sender listener : listeners) {
            listener.sendAt(dt);
        }

        dt = 1f * dt;
        // Extra step time to catch up: above 1 it is added whole, and between 0 and 1 a third of
        // it is added, so 0.6 adds 0.2.
        float catchUp = match.remainingAfter(1/30f);
        System.out.println("CATCH UP: " + catchUp);
        if (catchUp > 1) {
            dt += catchUp;
        } else if (catchUp > 0) {
            dt += catchUp / 3f;
        }
        synchronized (match) {
            match.advance(dt);
            game.collisions.update(dt);

            final GameSnapshot snapshot = match.frontFrame;
            game.strategy.fromByte(snapshot.playerSide);
            game.tactics.statsFor(game.players.teams[0]).goals = snapshot.phase;
            game.tactics.statsFor(game.players.teams[1]).goals = snapshot.ballHolder;
            snapshot.eventLog.draw(game.referee);
        }
    }

    @Override
    public void pause() {
        synchronized (match) {
            // Draws only once playback has a frame range (maxPosition above 0).
            if (match.maxPosition > 0) {
                game.phase.reset();
            }
        }
    }

    @Override
    public void start2() {
        connection = game.stats.getStorage();
        // The buffer, reader and snapshot are created once and refilled for every frame the thread
        // receives.
        final ByteBuffer buffer = ByteBuffer.allocateDirect(GameSnapshot.snapshotSize);
        final ByteBufferReader reader = new ByteBufferReader(buffer);
        final GameSnapshot snapshot = new GameSnapshot(game, game.config, true);

        new Thread() {
            @Override
            public void run() {
                // Channel 1 carries snapshots. Any data on channel 0 ends the session. Polling
                // stops once the game leaves this phase; entering it again starts a new poller.
                final int channelID = 1;
                final int abort = 0;

                while (game.getState() == NetworkPhase.this) {
                    try {
                        ((Buffer) buffer).clear();

                        // A positive result means a snapshot is in the buffer; it is decoded, then
                        // pushed under the lock.
                        if (connection.send(null, buffer, channelID) > 0) {
                            snapshot.read(reader, 0);
                            synchronized (match) {
                                match.pushFrame(snapshot);
                            }
                        }

                        // Channel 0 ends the session
                        if (connection.send(null, buffer, abort) > 0) {
                            // Closes the peer, deactivates the game and ends the thread without
                            // pushing further frames.
                            game.stats.getStorage().getPeer().close();
                            game.setActive(false);
                            return;
                        }
                    } catch (Exception e) {
                        // A failed poll is printed and the loop keeps going.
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
        match.smoother.getStart().copyFrom(game.config.ballStart);
        // Pushes the current front frame as the first one, with the smoother starting at the
        // configured ball start.
        match.pushFrame(match.frontFrame);

        game.collisions.follow(match.smoother);
    }
}
