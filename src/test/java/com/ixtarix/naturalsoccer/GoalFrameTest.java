/*
 * Robolectric tests that build a headless match with MatchSetup and put the ball in open play,
 * owned by home's body 5, with every body parked far from the goal. Each test then sends the ball
 * toward the goal at y = 0 and steps the simulation. A ball between the posts and under the bar
 * scores, credits body 5 and moves play to the keeper state. A ball wide, over the bar or straight
 * at a post scores nothing, and a post sends the ball back into the pitch.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The goal frames on a match joined as MatchLoop joins it: the goal line sensor and the posts. */
@RunWith(RobolectricTestRunner.class)
public class GoalFrameTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private GameContext game;
    private Team home;
    private Team away;

    @Before
    public void startMatch() throws Exception {
        // Every test gets a fresh match and database folder, so scores and ball state never carry
        // over between tests.
        game = MatchSetup.headlessMatch(folder.newFolder("database"), GameConfig.createFromDefaults());
        home = game.players.teams[0];
        away = game.players.teams[1];
        // Open play, with every body far from the goal at y = 0 so nobody touches the ball.
        game.setBallState(game.states.throwInState);
        for (PlayerBody body : game.ballFinder.bodies) {
            // The parked spot is 80 away from the goal line, on the x = 34 that the shots use as
            // the goal's centre.
            body.getStart().set(34, 80, 0);
        }
        // Giving the ball an owner means a goal has a scorer to credit, which the first two tests
        // check.
        game.timing.changeBallOwner(home.allBodies[5], 0f);
    }

    @Test
    public void aBallBetweenThePostsAndUnderTheBarIsAGoal() {
        // Home attacks the UP_FIELD end, the goal at y = 0.
        assertSame(AttackDirection.Side.UP_FIELD, home.side);
        // The ball starts 3 from the line and 0.5 high, moving straight at the line with no
        // sideways or upward speed.
        game.setBallPath(new Vector32(34, 3, 0.5f), new Vector32(0, -20, 0));
        MatchSetup.step(game, 10);

        assertEquals(1, game.tactics.statsFor(home).goals);
        assertEquals(0, game.tactics.statsFor(away).goals);
        assertSame(game.states.keeperState, game.ballState);
        assertSame(home.allBodies[5], game.states.keeperState.scorer);
    }

    @Test
    public void aGoalAfterTheBallCameLooseKeepsItsScorer() {
        // A touch of the net makes the ball loose (TacticalAi.reset) before the sensor is reached.
        game.setBallPath(new Vector32(34, 3, 0.5f), new Vector32(0, -20, 0));
        // timing.reset runs after the shot is set, yet body 5 is still expected to be credited as
        // scorer.
        game.timing.reset();
        MatchSetup.step(game, 10);

        assertEquals(1, game.tactics.statsFor(home).goals);
        assertSame(home.allBodies[5], game.states.keeperState.scorer);
    }

    @Test
    public void aBallWideOfThePostIsNoGoal() {
        // The posts stand 3.71 either side of the centre; 6 is wide.
        game.setBallPath(new Vector32(34 + 6, 3, 0.5f), new Vector32(0, -20, 0));
        MatchSetup.step(game, 10);

        assertEquals(0, game.tactics.statsFor(home).goals);
        // Without a goal, play never enters the keeper state.
        assertNotSame(game.states.keeperState, game.ballState);
    }

    @Test
    public void aBallOverTheBarIsNoGoal() {
        // The ball starts 3.5 high and is still rising as it heads for the line.
        game.setBallPath(new Vector32(34, 3, 3.5f), new Vector32(0, -20, 3));
        MatchSetup.step(game, 10);

        assertEquals(0, game.tactics.statsFor(home).goals);
    }

    @Test
    public void aBallAtThePostBouncesBackIntoThePitch() {
        // Straight at the post's centre line, low.
        float postX = 34 + game.config.goalAreaOffset;
        game.setBallPath(new Vector32(postX, 3, 0.5f), new Vector32(0, -20, 0));
        MatchSetup.step(game, 6);

        assertEquals(0, game.tactics.statsFor(home).goals);
        // A positive y at the end of the path means the ball is heading back into the pitch, and a
        // positive y at its start means it never crossed the line.
        assertTrue("ball sent back: " + game.physics.getEnd(), game.physics.getEnd().y > 0);
        assertTrue("ball in front of the line: " + game.physics.getStart(), game.physics.getStart().y > 0);
    }
}
