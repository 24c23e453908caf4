/*
 * Checks the match rules on one headless match per test, built by MatchSetup.headlessMatch with
 * offside switched on. Each test sets state directly (ball state, ball path, player positions,
 * clock, scores) and then either calls one rule method or steps frames. Period ends are forced
 * with whistlePeriod, and level makes the score equal so that draw handling can be tried. The
 * assertions read which ball state the game moved to, or which state timedTransition will hand
 * over to next. The fields game, home and away are rebuilt before each test; the keeper test
 * replaces them with a match that has a human input.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules a match rests on, on a match joined as MatchLoop joins it. */
@RunWith(RobolectricTestRunner.class)
public class MatchRulesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private GameContext game;
    private Team home;
    private Team away;

    @Before
    public void startMatch() throws Exception {
        GameConfig config = GameConfig.createFromDefaults();
        config.offside = GameOptions.OffsideOption.ON;
        game = MatchSetup.headlessMatch(folder.newFolder("database"), config);
        home = game.players.teams[0];
        away = game.players.teams[1];
    }

    /** Ends the current period now: the clock past the half's length, the ball loose in midfield. */
    private void whistlePeriod() {
        game.setBallState(game.states.throwInState);
        // Set one past half.scale, so the clock is strictly beyond the current half's length
        // whatever that scale is. For example, with a scale of 600, halfTime becomes 601.
        game.strategy.halfTime = game.strategy.half.scale + 1;
        game.strategy.tick();
        game.setBallPath(game.config.pitchCenter, Vector32.ZERO);
        // planner.update runs last, after the clock and ball have been set, so it judges the
        // period end on the new clock. endsAreChangedAtHalfTime expects penaltyState straight
        // after it.
        game.planner.update();
    }

    /**
     * Sets both tallies to 1 rather than adding to them, so repeated calls keep the score at 1–1.
     */
    private void level() {
        game.tactics.statsFor(home).goals = 1;
        game.tactics.statsFor(away).goals = 1;
    }

    @Test
    public void endsAreChangedAtHalfTime() {
        AttackDirection.Side homeSide = home.side;
        whistlePeriod();
        // Half time leaves penaltyState with over false, unlike a match end, where over is true.
        assertSame(game.states.penaltyState, game.ballState);
        assertFalse(game.states.penaltyState.over);
        assertEquals(Half.SECOND_HALF, game.strategy.getHalf());
        assertEquals(homeSide.opposite(), home.side);
        assertEquals(homeSide, away.side);
        // After the break the second half starts with a kick-off.
        MatchSetup.step(game, 5 * 30);
        assertNotEquals(game.states.penaltyState, game.ballState);
        assertTrue(game.isActive());
    }

    @Test
    public void aDrawGoesToExtraTimeAndAShootOut() {
        // halfPlan is set on the planner after the match was loaded, so it overrides whatever the
        // config gave.
        game.planner.halfPlan = GameOptions.DrawHandling.EXTRA_TIME_THEN_PENALTY_SHOOT_OUT;
        level();
        whistlePeriod();
        // The score is level again at the second whistle of normal time. That is what keeps over
        // false and moves the clock on to extra time.
        level();
        whistlePeriod();
        assertFalse(game.states.penaltyState.over);
        assertEquals(Half.EXTRA_TIME_FIRST_HALF, game.strategy.getHalf());
        whistlePeriod();
        // Extra time also ends level, so its final whistle leads to PENALTY_SHOOTOUT.
        level();
        whistlePeriod();
        assertEquals(Half.PENALTY_SHOOTOUT, game.strategy.getHalf());
        // Four seconds of stepping let the period-end state hand over to the shoot-out.
        MatchSetup.step(game, 4 * 30);
        // The shoot-out has lined up its first kick: a penalty by a named taker.
        assertNotEquals(game.states.penaltyState, game.ballState);
        assertTrue(game.states.cornerState.targetIsPlayer);
        assertTrue(game.isActive());

        // While the next kick is being called, a ball into the net is no goal.
        int goals = game.tactics.statsFor(home).goals + game.tactics.statsFor(away).goals;
        game.kick(game.states.shootoutState, false);
        // The ball starts at (34, 3, 0.5) moving at 20 per second along −y. Ten frames of 1/30 s
        // carry it about 6.7 units, from y 3 to about y −3.7, while the shoot-out is still calling
        // its next kick.
        game.setBallPath(new Vector32(34, 3, 0.5f), new Vector32(0, -20, 0));
        MatchSetup.step(game, 10);
        assertEquals(goals, game.tactics.statsFor(home).goals + game.tactics.statsFor(away).goals);
        // The state is still timedTransition, so the ball crossing neither scored nor restarted
        // play.
        assertSame(game.states.timedTransition, game.ballState);
    }

    @Test
    public void aDrawEndsTheMatchWhenDrawsAreAllowed() {
        game.planner.halfPlan = GameOptions.DrawHandling.DRAW;
        whistlePeriod();
        level();
        whistlePeriod();
        // With DRAW, a level score at the second whistle sets over. Four seconds later the game is
        // no longer active.
        assertTrue(game.states.penaltyState.over);
        MatchSetup.step(game, 4 * 30);
        assertFalse(game.isActive());
    }

    @Test
    public void aFoulInTheBoxGivesAPenaltyAndOneOutsideAFreeKick() {
        PlayerBody victim = home.outfieldBodies[0];
        PlayerBody fouler = away.outfieldBodies[0];
        GoalFrame goal = game.penaltyArea.goalFor(home.side);
        // In the box home attacks.
        victim.getStart().set(goal.goalCenter.x, goal.goalCenter.y - home.side.sign * 8f, 0);
        fouler.getStart().set(goal.goalCenter.x + 0.5f, goal.goalCenter.y - home.side.sign * 8.5f, 0);
        game.setBallState(game.states.throwInState);
        assertTrue(game.planner.checkFoul(fouler, victim));
        // checkFoul may leave the game in foulState, whose card step has still to run, or already
        // in timedTransition. Either way the restart to come is read from
        // timedTransition.nextState.
        BallState next = game.ballState == game.states.foulState ? nextOfFoul() : game.states.timedTransition.nextState;
        assertSame(game.states.cornerState, next);
        // Inside the box the restart is cornerState, with home, the fouled team, as its action.
        assertSame(home, game.states.cornerState.action);

        // In midfield a foul gives a free kick where it happened (retried: a computer victim may wave play on).
        boolean given = false;
        // At most 50 tries. Each try starts again from throwInState, with the victim at the pitch
        // centre and the fouler half a unit along +x.
        for (int i = 0; i < 50 && !given; i++) {
            game.setBallState(game.states.throwInState);
            victim.getStart().set(game.config.pitchCenter.x, game.config.pitchCenter.y, 0);
            fouler.getStart().set(game.config.pitchCenter.x + 0.5f, game.config.pitchCenter.y, 0);
            given = game.planner.checkFoul(fouler, victim);
        }
        assertTrue(given);
        next = game.ballState == game.states.foulState ? nextOfFoul() : game.states.timedTransition.nextState;
        // Outside the box the restart is dropBallState for home.
        assertSame(game.states.dropBallState, next);
        assertSame(home, game.states.dropBallState.team);
    }

    private BallState nextOfFoul() {
        // The card is shown first; its state then hands over to the restart.
        game.states.foulState.punishmentDue = true;
        game.states.foulState.onTick();
        return game.states.timedTransition.nextState;
    }

    @Test
    public void aShotIntoTheNetIsAGoalAndTheOtherTeamKicksOff() {
        game.setBallState(game.states.throwInState);
        GoalFrame goal = game.penaltyArea.goalFor(home.side);
        // The keeper is far from his goal.
        away.getFirstBody().getStart().set(5, game.config.pitchCenter.y, 0);
        // The ball starts 6 units out from the goal, half a unit up, and moves at 20 per second
        // toward it while rising at 1 per second. Thirty frames are one second, more than enough
        // to cover the 6 units.
        Vector32 from = new Vector32(goal.goalCenter.x, goal.goalCenter.y - home.side.sign * 6f, 0.5f);
        Vector32 shot = new Vector32(0, home.side.sign * 20f, 1f);
        game.setBallPath(from, shot);
        // A home outfield player is made the ball's owner, so the ball leaves as a home shot.
        game.timing.changeBallOwner(home.outfieldBodies[2], 0);
        MatchSetup.step(game, 30);
        assertEquals(1, game.tactics.statsFor(home).goals);
        assertEquals(0, game.tactics.statsFor(away).goals);
        // keeperState follows the goal at once. After six more seconds, offsideState names away as
        // its action.
        assertSame(game.states.keeperState, game.ballState);
        MatchSetup.step(game, 6 * 30);
        // After the celebration the conceding team kicks off.
        assertSame(away, game.states.offsideState.action);
    }

    @Test
    public void aKeeperKeepsTheBallHeCaughtWhileTheHumanPushesIntoHim() throws Exception {
        HumanControlTest.Stick stick = new HumanControlTest.Stick();
        // Rebuilds the match with the stick as the only home input and the default config,
        // replacing the match made in startMatch.
        game = MatchSetup.headlessMatch(folder.newFolder("database-human"), GameConfig.createFromDefaults(), stick);
        home = game.players.teams[0];
        away = game.players.teams[1];
        game.setBallState(game.states.throwInState);
        GoalFrame goal = game.penaltyArea.goalFor(home.side);
        PlayerBody keeper = away.getGoalkeeper();
        keeper.getStart().set(goal.goalCenter.x, goal.goalCenter.y - home.side.sign * 4f, 0);
        // The human dribbles along the stick (+x) straight into the keeper, who catches the ball,
        // and goes on pushing into him.
        PlayerBody body = MatchSetup.controlled(game);
        // The human-controlled body starts 2.5 units on the −x side of the keeper, with the ball
        // 0.3 units ahead of it, so pushing the stick along +x runs both into the keeper.
        body.getStart().set(keeper.getStart().x - 2.5f, keeper.getStart().y, 0);
        game.setBallPath(new Vector32(body.getStart().x + 0.3f, body.getStart().y, 0.16f), Vector32.ZERO);
        // Steps one frame at a time, at most 60, and stops as soon as the keeper holds the ball,
        // so the thirty frames that follow are counted from the catch.
        for (int i = 0; i < 60 && game.timing.holder != keeper; i++) {
            MatchSetup.step(game, 1, stick);
        }
        assertSame(keeper, game.timing.holder);
        MatchSetup.step(game, 30, stick);
        assertSame(keeper, game.timing.holder);
        // The catch is counted as exactly one shot on goal for home.
        assertEquals(1, game.tactics.statsFor(home).shotsOnGoal);
    }

    @Test
    public void aTrialMatchEndsAfterThreeGoalsAndAFullOneDoesNot() {
        game.setBallState(game.states.throwInState);
        game.tactics.statsFor(home).goals = 2;
        game.tactics.statsFor(away).goals = 1;
        // At 2–1, an ordinary match stays in throwInState after update. Once trial is set, the
        // same update ends the match at once with over true.
        game.planner.update();
        assertSame(game.states.throwInState, game.ballState);
        game.trial = true;
        game.planner.update();
        assertSame(game.states.penaltyState, game.ballState);
        assertTrue(game.states.penaltyState.over);
        MatchSetup.step(game, 4 * 30);
        assertFalse(game.isActive());
    }

    @Test
    public void aSecondYellowCardSendsThePlayerOff() {
        PlayerBody player = away.outfieldBodies[1];
        // The first awardFoul gives one yellow card and leaves the player able to kick.
        game.planner.awardFoul(player);
        assertTrue(game.planner.canKick(player));
        assertEquals(1, game.tactics.statsFor(away).yellowCards);
        game.planner.awardFoul(player);
        assertEquals(1, game.tactics.statsFor(away).secondYellowCards);
        // The second awardFoul records a second yellow card and takes the player out of bodyList.
        assertFalse(away.bodyList.contains(player));
    }

    @Test
    public void receivingAPassInAnOffsidePositionStopsPlay() {
        game.setBallState(game.states.throwInState);
        // home.side.sign scales every distance along y toward the goal home attacks.
        int toward = home.side.sign;
        float goalY = game.penaltyArea.goalFor(home.side).goalCenter.y;
        // Every defender stands 20 from the goal home attacks; the attacker 10 from it, past them.
        for (PlayerBody p : away.allBodies) {
            p.getStart().set(game.config.pitchCenter.x, goalY - toward * 20f, 0);
        }
        PlayerBody passer = home.outfieldBodies[0];
        PlayerBody attacker = home.outfieldBodies[1];
        for (PlayerBody p : home.allBodies) {
            p.getStart().set(game.config.pitchCenter.x, game.config.pitchCenter.y, 0);
        }
        attacker.getStart().set(game.config.pitchCenter.x, goalY - toward * 10f, 0);
        game.setBallPath(passer.getStart(), Vector32.ZERO);
        // The team lists are sorted after all positions have changed and before offside is judged.
        game.ballFinder.sortTeamLists();
        // offside.update runs 100 times at 1/30 s with frameIndex rising, as frames would drive
        // it, while no physics step moves any player.
        for (int i = 0; i < 100; i++) {
            game.frameIndex++;
            game.delta = 1 / 30f;
            game.offside.update();
        }
        assertTrue(game.offside.isOffside(attacker));
        assertFalse(game.offside.isOffside(passer));

        // A pass is imitated by giving the ball first to the passer and then to the attacker, with
        // the ball state ticked after each change.
        game.timing.changeBallOwner(passer, 0);
        game.ballState.onTick();
        game.timing.changeBallOwner(attacker, 0);
        game.ballState.onTick();
        assertSame(game.states.timedTransition, game.ballState);
        // Play stops through timedTransition heading for kickOffState. Ticking that state turns it
        // into dropBallState for away, the defending team.
        assertSame(game.states.kickOffState, game.states.timedTransition.nextState);
        game.setBallState(game.states.kickOffState);
        game.ballState.onTick();
        assertSame(game.states.dropBallState, game.ballState);
        assertSame(away, game.states.dropBallState.team);
    }
}
