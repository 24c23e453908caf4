/*
 * Keeps one TeamStatistics per team, indexed by teamIndex 0 or 1, and updates goals, shots and
 * possession from match events. toString formats goals, possession percentages and corner kicks as
 * a three-line summary.
 */
package com.ixtarix.naturalsoccer;

public class MatchStatistics {
    private final TeamStatistics[] teamCounters = new TeamStatistics[]{
            new TeamStatistics(this),
            new TeamStatistics(this)
    };
    private GameContext match;

    public MatchStatistics(GameContext match) {
        this.match = match;
    }

    public TeamStatistics statsFor(Team t) {
        return teamCounters[t.teamIndex];
    }

    public int possessionPercent(Team t) {
        int possession = teamCounters[0].possession;
        // team 0's share of possession, in percent
        int result = (int) ((possession / (1f * possession + teamCounters[1].possession)) * 100);
        return t.teamIndex == 0 ? result: 100 - result;
    }

    public void recordPossession() {
        PlayerBody p = match.timing.holder;
        // Adds one count per call for a non-human holder, and only while match.isStopped() is
        // true.
        if (match.isStopped() && p != null && !p.isHuman) {
            final TeamStatistics possessor = statsFor(p.team);
            possessor.possession += 1;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(200);
        builder.append(String.format("%2d    GOALS   %2d\n", teamCounters[0].goals, teamCounters[1].goals))
                .append(String.format("%2d%% POSSESSION %2d%%\n",
                        possessionPercent(match.players.teams[0]), possessionPercent(match.players.teams[1])))
                .append(String.format("%2d  CORNER KICKS  %2d\n",
                        teamCounters[0].cornerKicks, teamCounters[1].cornerKicks));
        return builder.toString();
    }

    public void resetCounters() {
        for (TeamStatistics teamCounter : teamCounters) {
            teamCounter.reset();
        }
    }

    public void recordGoal(Team offense) {
        statsFor(offense).goals++;
        // Every goal is also counted as a shot through recordShot.
        recordShot(offense);
    }

    public void recordShot(Team offense) {
        // A shot is skipped only when the ball is in cornerState and that state has targetIsPlayer
        // set.
        if (!match.states.cornerState.targetIsPlayer || match.ballState != match.states.cornerState) {
            statsFor(offense).shotsOnGoal++;
        }
    }

    public boolean isLevel() {
        return teamCounters[0].goals == teamCounters[1].goals;
    }
}
