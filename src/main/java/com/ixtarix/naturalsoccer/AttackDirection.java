/*
 * Models the two ends of the pitch for play code. It builds one GoalFrame per Side in Side order,
 * so goals[side.index()] is that side's goal, and tests positions against the config held by the
 * game context. apply records which goal's nets last reacted, and reset clears that and the
 * last-touched frame and refreshes every goal's nets.
 */
package com.ixtarix.naturalsoccer;

/**
 * The pitch's two ends: the goal frame at each end, the penalty areas, and the goal whose net was
 * hit last. A team attacks the end named by its side, so goalFor(team.side) is the goal it shoots
 * at and goalFor(team.side.opposite()) the one it defends.
 */
public class AttackDirection {

    /**
     * An end of the pitch. UP_FIELD is the end at y = 0, DOWN_FIELD the end at y = pitchLength;
     * sign is the direction of y that points towards that end.
     */
    public enum Side {
        UP_FIELD(-1), DOWN_FIELD(1);

        public final int sign;

        Side(int sign) {
            this.sign = sign;
        }

        /**
         * Equals the ordinal, so the goals array must keep UP_FIELD first and DOWN_FIELD second.
         */
        public int index() {
            return ordinal();
        }

        public Side opposite() {
            return this == UP_FIELD ? DOWN_FIELD : UP_FIELD;
        }

        /**
         * The inverse of index; any index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
         */
        public static Side sideOf(int index) {
            return values()[index];
        }
    }

    private final GameContext game;
    public final GoalFrame[] goals;
    /** The goal whose nets last reacted to the ball (apply), or null. */
    public GoalFrame highlight;
    /** The goal frame the ball touched last, or null. */
    public GoalFrame lastFrame;

    public AttackDirection(GameContext game) {
        this.game = game;
        this.goals = new GoalFrame[] {new GoalFrame(game, Side.UP_FIELD), new GoalFrame(game, Side.DOWN_FIELD)};
    }

    public GoalFrame goalFor(Side side) {
        return goals[side.index()];
    }

    /**
     * Whether p lies in the penalty area at the side's end.
     */
    public boolean isInPenaltyArea(Side side, Vector32 p) {
        DataFactory config = game.config;
        // The area is centred on pitchCenter.x. For example, with penaltyAreaWidth 40 a point 20
        // off centre is inside and one 20.1 off centre is not.
        if (Math.abs(p.x - config.pitchCenter.x) > config.penaltyAreaWidth / 2.0F) {
            return false;
        }
        // The lengthwise test is one-sided, measured from the side's own line at y = 0 or y =
        // pitchLength, and its bounds are inclusive.
        return side == Side.UP_FIELD ? p.y <= config.penaltyAreaLength : p.y >= config.pitchLength - config.penaltyAreaLength;
    }

    public boolean isInField(Vector32 p) {
        return p.x >= 0.0F && p.x <= game.config.goalWidth && p.y >= 0.0F && p.y <= game.config.pitchLength;
    }

    /**
     * Moves p inside the field lines, margin away from them where it was outside.
     */
    public void nudgeInside(Vector32 p, float margin) {
        // Clamping also moves points that are inside but closer than margin to a line, and leaves
        // points that are margin or more away unchanged.
        p.x = MathUtil.clamp(p.x, margin, game.config.goalWidth - margin);
        p.y = MathUtil.clamp(p.y, margin, game.config.pitchLength - margin);
    }

    /**
     * Lets the nets of the side's goal react to the ball moving from start to impact; a replay
     * passes no audio.
     */
    public void apply(AudioController audio, Vector32 start, Vector32 impact, Side side) {
        // The highlight stays set until reset, so later code can tell which goal reacted.
        highlight = goalFor(side);
        highlight.notifyNets(audio, start, impact, side);
    }

    public void reset() {
        highlight = null;
        lastFrame = null;
        for (GoalFrame goal : goals) {
            goal.updateNets();
        }
    }
}
