/*
 * Unit tests of PenaltyShootout built directly, without the running game, from ten named level
 * teams, a challenger and a roster read from the shipped tactics asset. Each test feeds results in
 * round order through addKick or addSkippedKick, taking the goalkeeper from getNextRound. The
 * score rule being checked is that a won level adds the goal margin times the level squared. Any
 * loss or skip finishes the challenge, and winning all ten levels adds a bonus.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The challenge's rounds, score and standings, as PreviousScreen records them. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {

    private static ChallengeTeam team(String name) {
        ChallengeTeam team = new ChallengeTeam();
        team.name = name;
        return team;
    }

    /**
     * The tactics path is relative to the working directory, so these tests expect to run from the
     * module root. The stream is closed once the RosterFile constructor has returned.
     */
    private PenaltyShootout challenge() throws Exception {
        List<ChallengeTeam> levels = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            levels.add(team("Level " + i));
        }
        FileInputStream tactics = new FileInputStream("src/main/assets/database/tactics");
        RosterFile roster = new RosterFile(new DataFactory(), tactics);
        tactics.close();
        return new PenaltyShootout(roster, team("Challenger"), levels);
    }

    /**
     * MatchResult is given a fresh Duel, and only its goal counts are set, home before away.
     */
    private static MatchResult result(int home, int away) {
        MatchResult result = new MatchResult(new Duel());
        result.getGoals().setHome(home);
        result.getGoals().setAway(away);
        return result;
    }

    @Test
    public void wonRoundsScoreByLevelAndALossEndsTheChallenge() throws Exception {
        PenaltyShootout challenge = challenge();
        assertFalse(challenge.getMatch().entries.isEmpty());
        ShootoutRound first = challenge.getNextRound();
        assertEquals(1, first.getLevel());
        // The challenger is the player team of the round, and the level team stands as its
        // goalkeeper.
        assertSame(challenge.getShooter(), first.getPlayerTeam());
        assertEquals("Level 1", first.getGoalkeeper().name);

        challenge.addKick(result(2, 0), first.getGoalkeeper());
        // Level 1 won by two: 2 x 1 squared.
        assertEquals(2, challenge.getScore());
        assertEquals(2, challenge.getNextRound().getLevel());
        assertEquals(9, challenge.getRemainingRounds().size());

        challenge.addKick(result(3, 1), challenge.getNextRound().getGoalkeeper());
        // Plus 2 x 2 squared.
        assertEquals(10, challenge.getScore());
        assertFalse(challenge.isFinished());

        // A loss at level 3 finishes the challenge undecided and adds nothing, so the score stays
        // at 10 and all three kicks are kept.
        challenge.addKick(result(0, 1), challenge.getNextRound().getGoalkeeper());
        assertTrue(challenge.isFinished());
        assertFalse(challenge.isDecided());
        assertEquals(10, challenge.getScore());
        assertEquals(3, challenge.kicks.size());
    }

    @Test
    public void winningAllTenLevelsAddsTheBonus() throws Exception {
        PenaltyShootout challenge = challenge();
        int expected = 0;
        for (int level = 1; level <= 10; level++) {
            challenge.addKick(result(1, 0), challenge.getNextRound().getGoalkeeper());
            // Each 1 : 0 win has a margin of one, so level n adds n squared, and the ten levels
            // add 1 + 4 + ... + 100 = 385 before the bonus.
            expected += level * level;
        }
        assertTrue(challenge.isFinished());
        assertTrue(challenge.isDecided());
        // The extra 300 on top is the bonus for winning all ten levels.
        assertEquals(expected + 300, challenge.getScore());
        assertTrue(challenge.getRemainingRounds().isEmpty());
    }

    @Test
    public void aSkippedRoundCountsAsALoss() throws Exception {
        PenaltyShootout challenge = challenge();
        // A skip before any win ends the challenge at once with a score of zero.
        challenge.addSkippedKick();
        assertTrue(challenge.isFinished());
        assertEquals(0, challenge.getScore());
    }
}
