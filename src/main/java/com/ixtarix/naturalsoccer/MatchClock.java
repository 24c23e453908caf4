/*
 * Advances the match clock from the game's frame delta and reports the half, minute, stoppage and
 * progress. start must run first, because it sets each Half's scale and resets the counters. After
 * that, tick adds game time and nextHalf steps to the following phase. minute counts from the
 * start of the current half. toByte and fromByte pack the half and minute into one byte.
 */
package com.ixtarix.naturalsoccer;

public class MatchClock {

    public float timeScale;
    public int minute;
    public float totalTime;
    public float halfTime;
    public float rawTime;
    private float overtime;
    public Half half;
    private GameContext game;

    public MatchClock(final GameContext game) {
        this.half = Half.FIRST_HALF;
        this.game = game;
    }

    /**
     * Time does not move during the penalty state. Game time grows by timeScale/2700 per unit of
     * delta, or by 1 per unit during an active throw-in whose ball has no target. The minute is
     * the half's length scaled by halfTime over half.scale, so reaching half the scale in the
     * first half gives minute 22.
     */
    public void tick() {
        if (this.game.ballState != this.game.states.penaltyState) {
            final boolean useRealTime = this.game.isActive() && this.game.ballState == this.game.states.throwInState && this.game.ballController.target == null;
            rawTime += this.game.delta;
            final float gameTimeDelta = (useRealTime ? 1.0f : (timeScale / 2700.0f)) * this.game.delta;
            totalTime += gameTimeDelta;
            halfTime += gameTimeDelta;
            overtime = halfTime - half.scale;
            this.minute = (int)((half.endMinute - half.startMinute) * halfTime / half.scale);
        }
    }

    public void start(final float timeScale) {
        this.timeScale = timeScale;
        Half.FIRST_HALF.scale = (Half.SECOND_HALF.scale = timeScale);
        // Extra-time halves get a third of the scale, matching their 15 of 45 minutes, so minutes
        // pass at the same rate.
        Half.EXTRA_TIME_FIRST_HALF.scale = (Half.EXTRA_TIME_SECOND_HALF.scale = 0.33333334f * timeScale);
        this.half = Half.FIRST_HALF;
        this.minute = 0;
        totalTime = 0.0f;
        halfTime = 0.0f;
        rawTime = 0.0f;
        // Negative, so isInStoppage stays false until halfTime passes the half's scale.
        overtime = -1.0f;
    }

    public boolean isInStoppage() {
        return overtime >= 0.0f;
    }

    public Half nextHalf() {
        half = Half.VALUES[1 + half.ordinal()];
        overtime = -1.0f;
        halfTime = 0.0f;
        minute = 0;
        return half;
    }

    public Half getHalf() {
        return half;
    }

    public int getStoppageMinutes() {
        // For example, minute 47 in a 45-minute half gives 2; below the half's length the result
        // is 0.
        return Math.max(0, minute - half.length);
    }

    public float getMatchProgress() {
        final float halfProgress = this.getHalfProgress();
        switch (this.half) {
            case FIRST_HALF:            { return 0.5f * halfProgress;                 }
            case SECOND_HALF:           { return 0.5f * halfProgress + 0.5f;          }
            case EXTRA_TIME_FIRST_HALF: { return 0.5f * halfProgress;                 }
            case EXTRA_TIME_SECOND_HALF:{ return 0.5f * halfProgress + 0.5f;          }
            case PENALTY_SHOOTOUT:      { return 1.0f;                                }
            default:                    { return 0.0f;                                }
        }
    }

    public float getHalfProgress() {
        return Math.min(1.0f, this.halfTime / this.half.scale);
    }

    @Override
    public String toString() {
        return this.half + " " + this.minute + "+" + this.getStoppageMinutes();
    }

    public void fromByte(final byte clock) {
        if (clock == -1) {
            this.half = Half.PENALTY_SHOOTOUT;
            this.minute = 0;
        }
        else {
            // For example, byte 0x45 decodes to SECOND_HALF, minute 5.
            this.half = Half.VALUES[(clock & 0xFF) >>> 6];
            this.minute = (clock & 0x3F);
            // Only the half and minute are decoded, so halfTime becomes NaN. getHalfProgress and
            // getMatchProgress then yield NaN until start or nextHalf resets halfTime.
            this.halfTime = Float.NaN;
        }
    }

    // Half in the top two bits, minute (capped at 63) in the lower six; -1 marks the penalty shootout.
    public byte toByte() {
        if (this.half == Half.PENALTY_SHOOTOUT) {
            return -1;
        }
        final byte minuteByte = (byte) this.minute;
        return (byte)(((minuteByte <= 63) ? minuteByte : 63) | (this.half.ordinal() << 6));
    }
}
