/*
 * Runs a penalty shootout: start builds a kick order from the last five slot bodies of each team,
 * alternating team 0 and team 1, and each kick is handed to cornerState.pursue for the chosen
 * kicker. While this state is active, onTick moves on after 30 seconds or once the ball is judged
 * stuck. Moving on scores any pending kick, checks for a winner and prepares the next kicker. A
 * decided shootout whistles and switches to penaltyState.
 */
package com.ixtarix.naturalsoccer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class PenaltyShootoutState extends BallState {
    private final List<PlayerBody> kickOrder;
    private final List<PlayerBody> homeShuffled;
    private final List<PlayerBody> awayShuffled;
    /**
     * One BitSet per team; bit r is set when that team scored in round r, and missed rounds stay
     * clear.
     */
    public BitSet[] kickResults;
    public int kickIndex;
    private PlayerBody currentKicker;
    private int[] goalCounts;
    private final List<PlayerBody> homeKickers, awayKickers;
    private Iterator<PlayerBody> kickerIterator;
    /**
     * True until the first onEnter and again after restart(); it makes onEnter begin with a kick.
     */
    private boolean needsRestart = true;
    private float lastCheckTime;
    private float stuckSince;
    private boolean kickPending;

    public PenaltyShootoutState(GameContext match) {
        super(match);
        kickOrder = new ArrayList<PlayerBody>(match.config.totalPlayers);
        homeKickers = new ArrayList<PlayerBody>(match.config.playersPerTeam);
        awayKickers = new ArrayList<PlayerBody>(match.config.playersPerTeam);
        homeShuffled = new ArrayList<PlayerBody>(match.config.playersPerTeam);
        awayShuffled = new ArrayList<PlayerBody>(match.config.playersPerTeam);
        kickResults = new BitSet[match.config.teamCount];
        goalCounts = new int[match.config.teamCount];
        for (int i = 0; i < kickResults.length; i++) {
            kickResults[i] = new BitSet(128);
        }
    }

    public BallState start(Object context) {
        Team[] t = match.players.teams;
        homeKickers.clear();

        homeKickers.addAll(Arrays.asList(t[0].slotBodies));
        awayKickers.clear();
        awayKickers.addAll(Arrays.asList(t[1].slotBodies));
        kickOrder.clear();
        // Starts five from the end, so each team needs at least five slot bodies or listIterator
        // throws.
        ListIterator<PlayerBody> hi = homeKickers.listIterator(homeKickers.size() - 5);
        ListIterator<PlayerBody> ai = awayKickers.listIterator(awayKickers.size() - 5);
        for (int i = 0; i < 5; i++) {
            kickOrder.add(hi.next());
            kickOrder.add(ai.next());
        }
        kickerIterator = kickOrder.iterator();
        // -1 means no kick has been taken, so the first startNextKick skips scoring and the winner
        // check.
        kickIndex = -1;
        for (int i = 0; i < kickResults.length; i++) {
            kickResults[i].clear();
            kickResults[i].size();
        }
        Arrays.fill(goalCounts, 0);
        return this;
    }

    @Override
    public void onEnter() {
        lastCheckTime = match.time;
        stuckSince = Float.NaN;
        if (needsRestart) {
            match.substitutions.reset();
            needsRestart = false;
            // Time minus Float.MAX_VALUE is far below 30, so the onTick timeout cannot fire from
            // this mark.
            lastCheckTime = Float.MAX_VALUE;
            startNextKick(false);
        }
    }

    @Override
    public void onTick() {
        super.onTick();
        if (match.time - lastCheckTime > 30f || isBallStuck()) {
            lastCheckTime = 0;
            startNextKick(true);
        }
    }

    private void prepareKick() {
        currentKicker = nextKicker();
        kickIndex++;
        // The kicking team is always set to UP_FIELD, so every kick is taken toward the same end.
        currentKicker.team.side = AttackDirection.Side.UP_FIELD;
        currentKicker.team.opponent.side = AttackDirection.Side.DOWN_FIELD;

        match.phase.invalidate();
    }

    private void startNextKick(boolean instant) {
        if (kickIndex >= 0) {
            if (kickPending) {
                // kickPending is set true only by onKicked, so a kick counts as a goal exactly
                // when onKicked was called since the previous kick.
                recordKick(kickPending);
                kickPending = false;
            }
            if (checkWinner()) {
                return;
            }
        }
        prepareKick();
        if (instant) {
            match.kick(match.states.cornerState.pursue(currentKicker), false);
        } else {
            match.setBallState(match.states.cornerState.pursue(currentKicker));
        }
    }

    private void recordKick(boolean goal) {
        kickResults[currentTeam()].set(currentRound(), goal);
        if (goal) {
            goalCounts[currentTeam()]++;
        }
    }

    private int currentTeam() {
        // Kick order alternates team 0 then team 1, so even indices are team 0; e.g. kickIndex 7
        // is team 1 in round 3.
        return kickIndex % 2;
    }

    private int currentRound() {
        return kickIndex / 2;
    }

    @Override
    public void accept(PlayerBehavior ai) {
        ai.onTimeout(this);
    }

    private PlayerBody nextKicker() {
        if (kickerIterator == null || !kickerIterator.hasNext()) {
            Team[] t = match.players.teams;
            // Refill after the first five rounds: bodies 1 to finished-1 of each team, shuffled
            // per team and paired, e.g. 11 each gives 10 more rounds of 20 kicks with team 0 still
            // on even indices.
            int finished = Math.min(homeKickers.size(), awayKickers.size());
            // refill the iterator
            kickOrder.clear();
            homeShuffled.clear();
            homeShuffled.addAll(homeKickers.subList(1, finished));
            Collections.shuffle(homeShuffled);
            awayShuffled.clear();
            awayShuffled.addAll(awayKickers.subList(1, finished));
            Collections.shuffle(awayShuffled);
            Iterator<PlayerBody> hi = homeShuffled.iterator();
            Iterator<PlayerBody> ai = awayShuffled.iterator();
            for (int i = 0; i < finished - 1; i++) {
                kickOrder.add(hi.next());
                kickOrder.add(ai.next());
            }
            kickerIterator = kickOrder.iterator();
        }
        return kickerIterator.next();
    }

    public void onKicked(Team team) {
        kickPending = true;
    }

    public BallState restart() {
        needsRestart = true;
        return this;
    }

    public boolean isSuddenDeath() {
        // Indices 0 to 9 are the five regular rounds; from index 10 the shootout is decided round
        // by round.
        return kickIndex >= 10;
    }

    private int kicksAllowed(int team) {
        // Kicks a team still has after the current one; e.g. at kickIndex 6, team 0 has 1 left and
        // team 1 has 2.
        int rounds = 4 - currentRound();
        if (team == 1 && kickIndex % 2 == 0)
            rounds += 1; // team 1 has yet to take its kick of this round
        return rounds;
    }

    private boolean checkWinner() {
        boolean done = false;
        if (isSuddenDeath()) {
            // decided once both teams have kicked in a round and the scores differ
            if (kickIndex % 2 == 1 && goalCounts[0] != goalCounts[1]) {
                done = true;
            }
        } else {
            // Decided early when a lead exceeds every kick the other side can still take; e.g. 3-0
            // at kickIndex 6 ends it since 3 > 0 + 2.
            if (goalCounts[0] > goalCounts[1] + kicksAllowed(1)) {
                done = true;
            }
            if (goalCounts[1] > goalCounts[0] + kicksAllowed(0)) {
                done = true;
            }
        }
        if (done) {
            match.referee.playSound(AudioController.SoundEvent.WHISTLE, 0.5f);
            match.setBallState(match.states.penaltyState.begin(match.strategy.getHalf(), true));
        }
        return done;
    }

    private boolean isBallStuck() {
        boolean stuck = false;
        if (match.elapsed < 1.0f) {
        } else if (!Float.isNaN(stuckSince)) {
            // Once a stuck condition is seen, the ball counts as stuck after more than 1 second of
            // match.time; the conditions are not rechecked in that window.
            stuck = match.time - stuckSince > 1.0f;
        } else if (currentKicker.turnRate < -0.21f) {
            stuckSince = match.time;
        } else if (match.timing.holder != null) {
            stuckSince = match.time;
        } else if (match.physics.getEnd().length() < 1e-6) {
            stuckSince = match.time;
        }
        return stuck;
    }

}
