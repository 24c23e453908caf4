/*
 * Before each test, builds a headless match in its own temporary database folder with the default
 * config and puts the ball into the throw-in state. Each test then places bodies and the ball
 * directly, using getStart and getEnd as position and velocity. It then either calls one behaviour
 * method or steps the match, and checks the resulting positions, velocities, goal counts or
 * choices.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The players' behaviours on a match joined as MatchLoop joins it: passing, goalkeeping and collisions. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAiTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private GameContext game;
    private Team home;
    private Team away;

    @Before
    public void startMatch() throws Exception {
        // A fresh folder per test keeps each match's database apart from the others.
        game = MatchSetup.headlessMatch(folder.newFolder("database"), GameConfig.createFromDefaults());
        home = game.players.teams[0];
        away = game.players.teams[1];
        game.setBallState(game.states.throwInState);
    }

    /** Passes from the ball at (34, 52.5) to a receiver standing still at the given offset. */
    private float pass(float dx, float dy) {
        PlayerBody passer = home.allBodies[5];
        PlayerBody receiver = home.allBodies[6];
        // The passer stands 1 above the ball in y, and the receiver stands still at exactly (dx,
        // dy) from the ball, so the kick must point along (dx, dy).
        passer.getStart().set(34, 53.5f, 0);
        receiver.getStart().set(34 + dx, 52.5f + dy, 0);
        receiver.getEnd().setZero();
        game.setBallPath(new Vector32(34, 52.5f, 0.16f), Vector32.ZERO);
        PlayerBehavior ai = passer.formation;
        // The behaviour object gets the passer as its player before passTo is called.
        ai.player = passer;
        // passTo must accept the pass and record the receiver in game.timing.
        assertTrue(ai.passTo(passer, receiver, false, 0f, 1f));
        assertSame(receiver, game.timing.receiver);
        Vector32 velocity = game.physics.getEnd();
        Vector32 toReceiver = new Vector32(dx, dy, 0);
        // Only the horizontal part of the ball's velocity is compared, so any lift does not count.
        // The limit of 0.05 radians is about 2.9 degrees.
        float angle = Math.abs(new Vector32(velocity.x, velocity.y, 0).signedAngle(toReceiver));
        assertTrue("pass aimed at the receiver: " + velocity, angle < 0.05f);
        return velocity.length2D();
    }

    @Test
    public void aPassGoesToTheReceiverAndHarderTheFartherHeIs() {
        // The short pass covers 8. The long one covers sqrt(20² + 30²) ≈ 36.1.
        float shortPass = pass(0, -8);
        float longPass = pass(20, -30);
        // From 14.3 at zero range up to 30 at 60, times the passer's kick power.
        assertTrue("short " + shortPass + " long " + longPass, longPass > shortPass);
        float power = home.allBodies[5].rightKinematics.power;
        // With kick power p, the short pass must be faster than 14.3p and the long one slower than
        // 30p.
        assertTrue(shortPass > 14.3f * power && longPass < 30f * power);
    }

    @Test
    public void theKeeperStopsASlowBallRollingIntoHisBox() {
        // Away defends the goal at y = 0; everybody else stays far away.
        PlayerBody keeper = away.getFirstBody();
        assertTrue(keeper.isHuman);
        // Every other body is moved to (34, 80), well away from the goal line at y = 0.
        for (PlayerBody body : game.ballFinder.bodies) {
            if (body != keeper) {
                body.getStart().set(34, 80, 0);
            }
        }
        keeper.getStart().set(34, 1.5f, 0);
        // The ball starts at y = 12 and rolls along -y at speed 6, straight towards the keeper at
        // y = 1.5.
        game.setBallPath(new Vector32(34, 12, 0.16f), new Vector32(0, -6, 0));
        // After ninety steps the test expects no home goal, the ball within 1.5 of the keeper and
        // its horizontal speed under 0.5.
        MatchSetup.step(game, 90);

        assertEquals(0, game.tactics.statsFor(home).goals);
        assertTrue("ball held by the keeper: " + game.physics.getStart() + " keeper " + keeper.getStart(),
                game.physics.getStart().distanceTo(keeper.getStart()) < 1.5f);
        assertTrue("ball stopped: " + game.physics.getEnd(), game.physics.getEnd().length2D() < 0.5f);
    }

    @Test
    public void aPassTowardsTeammatesPicksTheOneInThatDirection() {
        game.time = 1f; // past everybody's start-up reception
        for (PlayerBody body : home.allBodies) {
            // All home bodies are first sent to y = 100, so only the two placed next can be
            // picked.
            body.getStart().set(34, 100, 0);
        }
        PlayerBody ahead = home.allBodies[1];
        ahead.getStart().set(34, 42.5f, 0);
        home.allBodies[2].getStart().set(44, 52.5f, 0);
        Vector32 ball = new Vector32(34, 52.5f, 0.16f);
        // Body 1 stands 10 ahead along -y, the direction (0, -20). Body 2 stands 10 to the side
        // along +x, so body 1 must win.
        assertSame(ahead, PlayerBehavior.findPlayerTowards(home.allBodies[5], new Vector32(0, -20, 0), ball));
    }

    @Test
    public void twoPlayersStandingTooCloseArePushedApart() {
        // Every body is moved away and stopped, so only the two set next are in contact.
        for (PlayerBody body : game.ballFinder.bodies) {
            body.getStart().set(34, 100, 0);
            body.getEnd().setZero();
        }
        PlayerBody left = home.allBodies[5];
        PlayerBody right = away.allBodies[5];
        left.getStart().set(34, 52, 0);
        right.getStart().set(34.4f, 52, 0);
        game.setBallPath(new Vector32(10, 10, 0.16f), Vector32.ZERO);
        // The two bodies start 0.4 apart, with the ball far off at (10, 10). One ballFinder step
        // of 1/30 must leave them more than 0.9 apart.
        game.ballFinder.step(1 / 30f);
        assertTrue("apart: " + left.getStart() + " " + right.getStart(),
                left.getStart().distanceTo(right.getStart()) > 0.9f);
    }
}
