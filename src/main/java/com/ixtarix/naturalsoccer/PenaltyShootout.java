/*
 * Runs a ten-round shootout challenge. The constructor builds one ShootoutRound per goalkeeper
 * slot, each played or skipped round appends a PenaltyKick, and the kick count selects the next
 * round and its game settings. The shootout ends after ten kicks or as soon as the latest kick was
 * lost. Its score sums the kick weights, plus a bonus when the tenth kick is won.
 */
package com.ixtarix.naturalsoccer;

import com.ixtarix.soccer.i18n.T;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class PenaltyShootout {

    public Deque<PenaltyKick> kicks;
    private List<ShootoutRound> rounds;
    private final RosterFile match;
    public final ChallengeTeam shooter;
    private final List<ChallengeTeam> goalkeepers;

    public PenaltyShootout(final RosterFile match, final ChallengeTeam shooter, final List<ChallengeTeam> goalkeepers) {
        this.kicks = new ArrayDeque<PenaltyKick>(10);
        this.rounds = new ArrayList<ShootoutRound>();
        this.match = match;
        this.shooter = shooter;
        this.goalkeepers = goalkeepers;
        this.buildRounds();
    }

    /**
     * Needs at least ten goalkeepers. Levels run from 1 to 10 to match ShootoutRound's one-based
     * level.
     */
    private void buildRounds() {
        for (int i = 0; i < 10; ++i) {
            this.rounds.add(new ShootoutRound(this.shooter, this.goalkeepers.get(i), 1 + i));
        }
    }

    public int getScore() {
        int score = 0;
        for (final PenaltyKick kick : this.kicks) {
            score += kick.getWeight();
        }
        // For example, ten kicks each won by one goal give 1 + 4 + … + 100 = 385, plus 300 because
        // the last is ahead, for 685.
        if (this.isDecided()) {
            score += 300;
        }
        return score;
    }

    public boolean isFinished() {
        // A drawn kick keeps the shootout going; only a lost kick ends it early.
        return this.kicks.size() == 10 || (this.kicks.size() > 0 && this.kicks.getLast().isBehind());
    }

    public boolean isDecided() {
        return this.kicks.size() == 10 && this.kicks.getLast().isAhead();
    }

    public int getKickCount() {
        return this.kicks.size();
    }

    public void clear() {
    }

    public ShootoutRound getNextRound() {
        // Indexed by the kick count, so it throws IndexOutOfBoundsException once ten kicks exist;
        // check isFinished first.
        return this.rounds.get(this.kicks.size());
    }

    public RosterFile getMatch() {
        return this.match;
    }

    public ChallengeTeam getShooter() {
        return this.shooter;
    }

    public void addSkippedKick() {
        // Records a 0-2 loss against the current round's goalkeeper team. Such a kick weighs 0 and
        // finishes the shootout.
        this.kicks.add(new PenaltyKick(1 + this.kicks.size(), this.goalkeepers.get(this.kicks.size()), 0, 2));
    }

    public void addKick(final MatchResult result, final ChallengeTeam winner) {
        // Home goals become the own score and away goals the opponent's. The casts expect both
        // goal values to be Integers.
        this.kicks.add(new PenaltyKick(1 + this.kicks.size(), winner, (Integer) result.getGoals().getHome(), (Integer) result.getGoals().getAway()));
    }

    public void configureGame(final GameContext game) {
        // Copies the next round's difficulty, duration, pitch surface and replay choice into the
        // game config, and sets the remaining options to the same values for every round.
        final ShootoutRound nextRound = this.getNextRound();
        game.config.cpuLevelFactor = nextRound.getKickType().factor;
        game.config.cpuLevelPosition = nextRound.getKickType().normalizedPosition();
        game.config.goalieSmoothing = nextRound.getRuleSet().difficulty.smoothing;
        game.config.goalieThreshold = nextRound.getRuleSet().difficulty.threshold;
        game.config.playerCount = nextRound.getFieldLayout().getDurationSeconds();
        game.config.surface = nextRound.getKickerStyle();
        game.config.offside = false;
        game.config.autoReplay = nextRound.isEnabled();
        game.config.assistMode = GameMode.tight;
        game.timeScale = GameConfig.DEFAULTS.gameSpeed.factor;
        game.planner.halfPlan = GameOptions.DrawHandling.DRAW;
        game.config.gameRules = GlobalSettings.activeScreen.achievements ? GameOptions.SprintingMode.ANALOGUE : GameOptions.SprintingMode.OFF;
        game.config.warningMessage = T.Challenge_WARNINGThisWillAbortTheCurrentChallenge;
        game.config.afterTouch = GameOptions.AfterTouchLevel.NORMAL.factor;
        game.config.practiceMode = false;
    }

    public List<ShootoutRound> getRemainingRounds() {
        return this.rounds.subList(this.kicks.size(), this.rounds.size());
    }
}
