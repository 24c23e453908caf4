/*
 * Keeps one team's match counters as public fields that callers increment directly, with getStat
 * reading any of them by StatType so a display can loop over the enum. The constructor calls
 * reset, so a new object starts with every count at zero and possession at 1.
 */
package com.ixtarix.naturalsoccer;

/**
 * Per-team match counters; reset() zeroes every count except possession, which starts at 1.
 */
public class TeamStatistics {

    public int redCards;
    public int secondYellowCards;
    public int yellowCards;
    public int fouls;
    public int shotsOnGoal;
    public int cornerKicks;
    public int goals;
    public int possession;

    private MatchStatistics context;

    public TeamStatistics(MatchStatistics context) {
        this.context = context;
        // Without this call the fields would start at Java's zero default, possession included.
        reset();
    }

    public void reset() {
        this.redCards = this.secondYellowCards = this.yellowCards = this.fouls = this.shotsOnGoal = this.cornerKicks = this.goals = 0;
        // Possession starts at 1, not 0, so a ratio built from the two teams' possession values
        // never divides by zero.
        this.possession = 1;
    }

    /**
     * Maps each StatType to its field; a constant added to the enum without a case here falls
     * through to the Error below.
     */
    public int getStat(final StatType stat) {
        switch (stat) {
            case GOALS:              { return this.goals;           }
            case SHOTS_ON_GOAL:      { return this.shotsOnGoal;     }
            case POSSESSION:         { return this.possession;      }
            case CORNER_KICKS:       { return this.cornerKicks;     }
            case FOULS:              { return this.fouls;           }
            case YELLOW_CARDS:       { return this.yellowCards;     }
            case SECOND_YELLOW_CARDS:{ return this.secondYellowCards;}
            case RED_CARDS:          { return this.redCards;        }
        }
        // Java requires this throw after the switch, since it does not treat an enum switch as
        // exhaustive; a null stat throws NullPointerException at the switch before reaching here.
        throw new Error();
    }

    public enum StatType {
        GOALS,
        SHOTS_ON_GOAL,
        POSSESSION,
        CORNER_KICKS,
        FOULS,
        YELLOW_CARDS,
        SECOND_YELLOW_CARDS,
        RED_CARDS
    }

}
