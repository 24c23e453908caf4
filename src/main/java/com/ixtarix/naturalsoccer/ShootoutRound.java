/*
 * Describes one shootout round as a Duel between a shooting team and a goalkeeper team. Its
 * settings are fixed: normal difficulty, the _2X3 duration and replays on. Only the pitch surface
 * changes, cycling through PitchSurface by level.
 */
package com.ixtarix.naturalsoccer;

public class ShootoutRound extends Duel {

    private static PitchSurface[] styles;
    private ChallengeTeam shooter;
    private ChallengeTeam goalkeeper;
    private int level;

    @Override
    public Squad getOpponentTeam() {
        return this.getGoalkeeper();
    }

    @Override
    public Squad getPlayerTeam() {
        return this.getShooter();
    }

    public ShootoutRound(final ChallengeTeam shooter, final ChallengeTeam goalkeeper, final int level) {
        this.shooter = shooter;
        this.goalkeeper = goalkeeper;
        // Level is one-based; the assert is checked only when assertions are enabled.
        assert level != 0 : "level is one-based!";
        this.level = level;
    }

    public ChallengeTeam getShooter() {
        return this.shooter;
    }

    public ChallengeTeam getGoalkeeper() {
        return this.goalkeeper;
    }

    public int getLevel() {
        return this.level;
    }

    public GameOptions.CpuLevel getKickType() {
        return GameOptions.CpuLevel.NORMAL;
    }

    public GameOptions.GoalieLevel getRuleSet() {
        return GameOptions.GoalieLevel.NORMAL;
    }

    public GameOptions.MatchDuration getFieldLayout() {
        return GameOptions.MatchDuration._2X3;
    }

    public PitchSurface getKickerStyle() {
        // Cycles by level, so with four surfaces level 5 maps back to index 0.
        return ShootoutRound.styles[(this.level - 1) % ShootoutRound.styles.length];
    }

    public boolean isEnabled() {
        return true;
    }

    static {
        ShootoutRound.styles = PitchSurface.values();
    }
}
