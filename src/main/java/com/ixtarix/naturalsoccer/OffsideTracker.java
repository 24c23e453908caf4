/*
 * Offside state. Each update recomputes each team's offside line from the opposing defenders'
 * depths. A round-robin slice of players is then evaluated, storing a per-player offside distance
 * and a per-lineup flag that is set at most once per frame. clampToOffside and offsideAmount use
 * the same lines, and all results are 0 or false while disabled.
 */
package com.ixtarix.naturalsoccer;

public class OffsideTracker
{
    /**
     * The frame in which each lineup slot's flag was last written. It stops the flag from being
     * set twice in one frame.
     */
    private final int[] frameStamps;
    private final GameContext context;
    /**
     * The current offside line y for each team index, refreshed at the start of every enabled
     * update.
     */
    private final float[] lineValues;
    private final boolean[] offsideFlags;
    private final IntervalTicker tickCounter;
    private boolean enabled;
    int playerIndex;

    public OffsideTracker(GameContext context) {
        this.context = context;
        this.enabled = false;
        this.tickCounter = new IntervalTicker(context.config.totalPlayers * 10);
        this.lineValues = new float[context.config.teamCount];
        this.frameStamps = new int[context.config.totalPlayers];
        this.offsideFlags = new boolean[context.config.totalPlayers];
    }

    public void update() {
        if(!this.enabled) {
            return;
        }
        this.updateLines();
        // only a few players are re-evaluated per update, round-robin
        int tickCount = this.tickCounter.tick(this.context.delta);
        for (int i = 0; i < tickCount; i++) {
            PlayerBody player = this.context.ballFinder.bodies[this.playerIndex];
            player.offside = this.offsideAmountAt(player.getStart(), player.team);
            int lineupIndex = player.lineupIndex;
            // Only the first evaluation of a slot in a frame updates its flag. A later one in the
            // same frame still updates player.offside.
            if(this.frameStamps[lineupIndex] != this.context.frameIndex) {
                this.offsideFlags[lineupIndex] = player.offside > 0.0f;
                this.frameStamps[lineupIndex] = this.context.frameIndex;
            }
            this.playerIndex++;
            if (this.playerIndex == this.context.ballFinder.bodies.length) {
                this.playerIndex = 0;
            }
        }
    }

    public void updateLines() {
        Team acesTeam = this.context.players.teams[0];
        updateLine(acesTeam);
        Team eightsTeam = this.context.players.teams[1];
        updateLine(eightsTeam);
    }

    // the offside line is the second-deepest opponent
    private void updateLine(Team team) {
        if(team.side == AttackDirection.Side.UP_FIELD) {
            // The line is the second body in the opponent's depth order, counted from the start of
            // the list for UP_FIELD and from the end otherwise.
            lineValues[team.teamIndex] = team.opponent.bodiesByDepth.get(1).getStart().y;
        } else {
            lineValues[team.teamIndex] = team.opponent.bodiesByDepth.get(team.opponent.bodiesByDepth.size - 2).getStart().y;
        }
    }

    public float offsideAmount(final PlayerBody ai) {
        return this.offsideAmountAt(ai.getStart(), ai.team);
    }

    float offsideAmountAt(Vector32 positionAt, Team team) {
        if(!this.enabled)  {
            return 0.0f;
        } else {
            return team.side == AttackDirection.Side.UP_FIELD
                ? offsideAhead(positionAt, team)
                : offsideBehind(positionAt, team);
        }
    }

    private float offsideAhead(Vector32 positionAt, Team team) {
        float offside = 0.0f;
        float y = positionAt.y;
        if(y > this.context.physics.getStart().y) {
            return offside;
        } else if(y > this.context.config.pitchCenter.y) {
            return offside;
        } else {
            float lineValue = this.lineValues[team.teamIndex];
            if(y >= lineValue) {
                return offside;
            } else {
                return lineValue - y;
            }
        }
    }
    /**
     * The mirror of offsideAhead for the other side: it returns how far y is past the line, when
     * the player is at or beyond both the ball and the centre.
     */
    private float offsideBehind(Vector32 positionAt, Team team) {
        float offside = 0.0f;
        float y = positionAt.y;
        if(y < this.context.physics.getStart().y) {
            return offside;
        } else if(y < this.context.config.pitchCenter.y) {
            return offside;
        } else {
            float lineValue = this.lineValues[team.teamIndex];
            if(y <= lineValue) {
                return offside;
            } else {
                return y - lineValue;
            }
        }
    }

    /**
     * Resetting the stamps to -1 lets the next update write every flag again, and all flags read
     * false until then.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (int i = 0; i < this.frameStamps.length; i++)
        {
            this.frameStamps[i] = -1;
            this.offsideFlags[i] = false;
        }
    }

    // moves an offside position back just onside of the line
    public void clampToOffside(final Vector32 position, Team team) {
        if(!this.enabled) {
            return;
        }
        float offsideAmount = this.offsideAmountAt(position, team);
        if (offsideAmount > 0.0f) {
            float lineValue = this.lineValues[team.teamIndex];
            // Places the player half a unit on the onside of the line: line-0.5 when the side's
            // sign is 1, and line+0.5 when it is -1.
            position.y = lineValue + 0.5f / -1.0f * team.side.sign;
        }
    }

    /**
     * Returns the cached flag from update, not a fresh check.
     */
    public boolean isOffside(final PlayerBody ai) {
        return this.offsideFlags[ai.lineupIndex];
    }

}
