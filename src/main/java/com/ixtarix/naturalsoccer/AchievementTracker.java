/*
 * Turns match and game events from the ProgressTracker callbacks into stored statistic counts and
 * achievement unlocks. Subclasses do the storing and unlocking through getStat, setStat and
 * unlock. Counters change only through incrementBy and updateMax, which treat a negative stored
 * count as unavailable. The wasBehind flag is set by dispose and cleared by reset, and recordStat
 * reads it to grant the comeback achievement.
 */
package com.ixtarix.naturalsoccer;

public abstract class AchievementTracker implements ProgressTracker {

    boolean wasBehind;

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void recordValue(final Object vector32) {
    }

    @Override
    public void reset() {
        this.wasBehind = false;
    }

    protected int increment(final Statistic event) {
        return this.incrementBy(event, 1);
    }

    /**
     * Reads the stored count and writes count plus value. A negative stored count is left
     * untouched and -1 is returned. For example, a stored 4 with value 1 writes and returns 5.
     */
    protected int incrementBy(final Statistic event, final int value) {
        final int count = this.getStat(event);
        if (count >= 0) {
            final int updated = value + count;
            this.setStat(event, updated);
            return updated;
        }
        return -1;
    }

    /**
     * Replaces the stored value only when value is larger, and returns whichever value is kept. A
     * stored -1 is never overwritten. A -1 passed in from an increment that could not be made is
     * never larger than the count, so nothing is written.
     */
    protected int updateMax(final Statistic event, final int value) {
        final int count = this.getStat(event);
        if (count != -1 && count < value) {
            this.setStat(event, value);
            return value;
        }
        return count;
    }

    protected abstract int getStat(final Statistic p0);

    protected abstract void setStat(final Statistic p0, final int p1);

    @Override
    public void save() {
        this.increment(Statistic.goals_scored);
        this.clear();
    }

    @Override
    public void recordStat(final int own, final int opponent) {
        this.increment(Statistic.matches_won);
        this.updateMax(Statistic.most_consecutive_wins, this.increment(Statistic.consecutive_wins));
        this.setStat(Statistic.consecutive_losses, 0);
        this.unlock(Achievement.win_first_match);
        if (this.wasBehind) {
            this.unlock(Achievement.win_after_deficit);
        }
        if (own - opponent >= 3) {
            this.unlock(Achievement.win_by_3_goals);
        }
        if (own >= 10) {
            this.unlock(Achievement.ten_goals_in_a_match);
        }
    }

    @Override
    public void updateStat(final int own, final int odds) {
        // Mirrors recordStat for a loss. The losing side can still earn the ten-goal achievement.
        this.increment(Statistic.matches_lost);
        this.updateMax(Statistic.most_consecutive_losses, this.increment(Statistic.consecutive_losses));
        this.setStat(Statistic.consecutive_wins, 0);
        if (own >= 10) {
            this.unlock(Achievement.ten_goals_in_a_match);
        }
    }

    @Override
    public void recordEvent(final int goals) {
        if (goals >= 10) {
            this.unlock(Achievement.ten_goals_in_a_match);
        }
    }

    @Override
    public void load() {
        this.increment(Statistic.fouls_committed);
    }

    @Override
    public void start() {
        this.increment(Statistic.fouls_suffered);
    }

    @Override
    public void stop() {
        this.increment(Statistic.yellow_cards);
    }

    @Override
    public void pause() {
        this.increment(Statistic.second_yellow_cards);
    }

    @Override
    public void resume() {
        this.increment(Statistic.red_cards);
    }

    @Override
    public void flush() {
        this.unlock(Achievement.score_from_outside_the_box);
    }

    @Override
    public void init() {
        this.unlock(Achievement.challenge_won);
    }

    @Override
    public void update() {
        this.unlock(Achievement.championship_won);
    }

    protected abstract void unlock(final Achievement p0);

    @Override
    public void clear() {
    }

    @Override
    public void dispose() {
        this.wasBehind = true;
    }
}
