/*
 * Pushes six snapshots into a four-slot Event and checks which timestamps remain at head and tail.
 * It also checks that a frame older than the tail is refused, and that advance moves position and
 * fills frontFrame by blending the two neighbouring frames. frame builds each snapshot with the
 * given timestamp and ball y, and everything else fixed.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The replay ring buffer: frames kept in time order, the oldest overwritten, playback blended between frames. */
@RunWith(RobolectricTestRunner.class)
public class ReplayBufferTest {

    private static GameSnapshot frame(DataFactory factory, float time, float ballY) {
        GameSnapshot snapshot = new GameSnapshot(null, factory, true);
        snapshot.timestamp = time;
        snapshot.ballPosition.set(10f, ballY, 0.5f);
        snapshot.phase = 2;
        return snapshot;
    }

    @Test
    public void fourSlotsKeepTheNewestFourFramesInOrderAndBlendBetweenThem() {
        DataFactory factory = new DataFactory();
        Event replay = new Event(factory, 4);
        for (int i = 0; i < 6; i++) {
            // Frame i has timestamp i and ball y = 10·i, so every stored frame satisfies y = 10 ×
            // time.
            replay.pushFrame(frame(factory, i, 10f * i));
        }
        // Six frames into four slots: frames 2..5 remain.
        assertEquals(2f, replay.peekHead(), 0f);
        assertEquals(5f, replay.peekTail(), 0f);

        // A frame older than the newest is dropped.
        replay.pushFrame(frame(factory, 4.5f, 0f));
        assertEquals(5f, replay.peekTail(), 0f);

        // minPosition is set to the oldest kept timestamp, 2.
        replay.minPosition = replay.peekHead();
        replay.position = 3f;
        assertTrue(replay.advance(0.25f));
        assertEquals(3.25f, replay.position, 0f);
        // Position 3.25 lies a quarter of the way from frame 3 (y 30) to frame 4 (y 40): 30 + 0.25
        // × 10 = 32.5.
        assertEquals(32.5f, replay.frontFrame.ballPosition.y, 1e-3f);
        assertEquals(2, replay.frontFrame.phase);

        // Playing past the newest frame stops there and reports the end.
        assertFalse(replay.advance(10f));
        assertEquals(5f, replay.position, 0f);
        // Clamped at frame 5, the ball's y is 10 × 5 = 50.
        assertEquals(50f, replay.frontFrame.ballPosition.y, 1e-3f);
    }
}
