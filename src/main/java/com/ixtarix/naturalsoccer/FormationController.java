/*
 * Works out where each non-human player of one team should stand in each match situation: ball in
 * play, formation, receive, pass, tackle and shot. A 35-by-10 grid holds jittered copies of the
 * ZoneFormation's points. A row is picked from the pitch zone of a reference point such as the
 * ball or the pass target, and a column from formationSlot. The grid is stored in UP_FIELD
 * orientation and mirrored for DOWN_FIELD teams when read. setFormation must run before kickTo or
 * setSpeed, since jitterSlot reads f. Bodies with isHuman set are positioned by GoalieBehaviour
 * instead.
 */
package com.ixtarix.naturalsoccer;

/** Places the players of a team on jittered formation slots, chosen by where the ball is. */
public class FormationController implements PlayerController<ZoneFormation> {

    private ZoneFormation f;
    /**
     * Paces kickTo, which re-jitters one grid slot each time this reports a positive tick.
     */
    private final IntervalTicker counter;
    /**
     * The grid is 35 rows, one per pitch zone (5 columns by 7 rows), by 10 columns indexed by
     * formationSlot - 1.
     */
    final int columnCount = 10;
    private int rowCount = 35;
    /**
     * Jittered working copies of f.points, indexed [zone][formationSlot - 1].
     */
    private final Vector32[][] points = new Vector32[rowCount][columnCount];
    /**
     * Cursor over the next slot kickTo will re-jitter.
     */
    private int cursorRow;
    private int cursorCol;
    private int currentFingerPosition;
    /**
     * Vertical squeeze factor in [-1, 1] applied by jitterSlot; 0 leaves formation y unchanged.
     */
    private float offset;
    private final GameContext match;
    private final Team team;

    public FormationController(GameContext match, Team team) {
        counter = new IntervalTicker(1f);
        this.match = match;
        this.team = team;


        // Fills every slot with its own vector so jitterSlot can write into it in place; the slots
        // hold no formation until setFormation.
        for (int i = 0; i < this.rowCount; i++) {
            this.points[i] = new Vector32[this.columnCount];
            for (int j = 0; j < this.columnCount; j++) {
                this.points[i][j] = new Vector32();
            }
        }
    }

    /**
     * Splits the pitch into 5 columns across goalWidth and 7 rows along pitchLength, clamped so
     * off-pitch points land in edge zones. For example, a point at 30% of the width and 50% of the
     * length gives x1 1 and y1 3, so index 16, or 34 - 16 = 18 for a team that is not UP_FIELD.
     */
    private int gridIndex(Vector32 pt) {
        int x1 = (int) (pt.x / match.config.goalWidth * 5);
        int y1 = (int) (pt.y / match.config.pitchLength * 7);
        x1 = x1 < 0 ? 0 : (x1 > 4 ? 4 : x1);
        y1 = y1 < 0 ? 0 : (y1 > 6 ? 6 : y1);

        int gridIndex = y1 * 5 + x1;
        boolean approxCase = team.side != AttackDirection.Side.UP_FIELD;
        return approxCase ? 34 - gridIndex : gridIndex;
    }

    private int gridIndexWithOffset(Vector32 pt, PlayerBody runner) {
        // Shift the point by the player's horizontal and vertical bias:
        float dx = (runner.wanderX - 1 / 2f) * 6;
        float dy = (runner.wanderY - 1 / 2f) * 6;

        int x1 = (int) ((pt.x + dx) / match.config.goalWidth * 5);
        int y1 = (int) ((pt.y + dy) / match.config.pitchLength * 7);
        x1 = x1 < 0 ? 0 : (x1 > 4 ? 4 : x1);
        y1 = y1 < 0 ? 0 : (y1 > 6 ? 6 : y1);

        int gridIndex = y1 * 5 + x1;
        boolean approxCase = team.side != AttackDirection.Side.UP_FIELD;
        return approxCase ? 34 - gridIndex : gridIndex;
    }

    @Override
    public void setBallTarget(Vector32 target, PlayerBody runner) {
        if (match.isInPlay()) {
            // Zone 17 is x1 2, y1 3, the centre cell, and 34 - 17 is also 17, so both sides read
            // the same row.
            placeAtSlot(target, runner, 17);

            Vector32 ballPos = Vectors.obtainCopy(match.physics.getStart());
            // Truncates each coordinate to an even value, for example 7.3 to 6.
            ballPos.x = (int)(ballPos.x / 2) * 2;
            ballPos.y = (int)(ballPos.y / 2) * 2;

            // Within 5 units (distance squared 25) of the snapped ball position, the target is
            // moved along the target-to-ball line by that offset rescaled with setLength(-6f).
            if (target.distanceSquared(ballPos) <= 5 * 5) {
                ballPos
                        .subtract(target)
                        .setLength(-6f);
                target.add(ballPos);
            }
        } else {
            // With the ball dead, the row comes from the ball's zone, shifted by this runner's
            // wander bias.
            placeAtSlot(target, runner, gridIndexWithOffset(match.getBallPosition(), runner));
        }
    }

    public void placeAtSlot(Vector32 target, PlayerBody player, int index) {
        if (player.isHuman) {
            GoalieBehaviour.computeGoalLinePosition(match, player, target);
        } else {
            // formationSlot must be 1 to 10 or the column index overflows.
            target.copyFrom(points[index][player.formationSlot - 1]);
            // Grid points are kept in UP_FIELD orientation, so a DOWN_FIELD team mirrors both axes
            // about the pitch.
            if (team.side == AttackDirection.Side.DOWN_FIELD) {
                target.x = match.config.goalWidth - target.x;
                target.y = match.config.pitchLength - target.y;
            }
        }
    }

    @Override
    public void kickTo(Vector32 target) {
        this.currentFingerPosition = gridIndex(target);
        // Each positive tick re-jitters one slot, going through all 35 rows of a column before
        // moving on to the next column and wrapping after all 350 slots.
        if (this.counter.tick(match.delta) > 0) {
            this.jitterSlot(this.cursorRow, this.cursorCol);
            this.cursorRow++;
            if (this.cursorRow == this.rowCount) {
                this.cursorRow = 0;
                this.cursorCol++;
                if (this.cursorCol == this.columnCount) {
                    this.cursorCol = 0;
                }
            }
        }
    }

    @Override
    public PlayerBody findNearestPlayer(Vector32 target) {
        // Scans the 10 slot positions in the target's zone. Column col belongs to allBodies[col +
        // 1], and bodies that are doing an action are skipped. On a tie the earlier column wins,
        // and the result is null when every nearer candidate is busy.
        Vector32[] column = points[gridIndex(target)];
        float nearestDistSq = Float.MAX_VALUE;
        PlayerBody player = null;
        int col = 0;
        Vector32 tmp = Vectors.obtain();
        for (Vector32 position : column) {
            tmp.copyFrom(position);
            if (team.side == AttackDirection.Side.DOWN_FIELD) {
                tmp.x = match.config.goalWidth - tmp.x;
                tmp.y = match.config.pitchLength - tmp.y;
            }
            float distSq = tmp.distanceSquared(target);
            if (distSq < nearestDistSq) {
                PlayerBody newPlayer = team.allBodies[col + 1];
                if (!newPlayer.isDoingAction()) {
                    nearestDistSq = distSq;
                    player = newPlayer;
                }
            }
            col++;
        }
        return player;
    }

    @Override
    public void setFormationTarget(Vector32 target, PlayerBody runner, boolean performOffsideCheck) {
        placeAtSlot(target, runner, 17);

        if (performOffsideCheck && !runner.isHuman) {
            // The team's lead body keeps 3 units (0.5 * 6) beyond the opponent's frontmost body:
            // never below it for UP_FIELD, never above it otherwise.
            if (runner == runner.team.getLeadBody()) {
                float offsideLineAdjustment = 0.5f * 6.0f;
                PlayerBody opponentDefenseMan = runner.team.opponent.getFrontmostBody();
                if (runner.team.side == AttackDirection.Side.UP_FIELD) {
                    float offsidePos = opponentDefenseMan.getStart().y + offsideLineAdjustment;
                    target.y = Math.max(target.y, offsidePos);
                } else {
                    float offsidePos = opponentDefenseMan.getStart().y - offsideLineAdjustment;
                    target.y = Math.min(target.y, offsidePos);
                }
            }
        }
        match.penaltyArea.nudgeInside(target, 0.5f);
    }

    @Override
    public void receive(Vector32 target, PlayerBody receiver, boolean performOffsideCheck) {
        if (receiver.isHuman) {
            GoalieBehaviour.computeGoalLinePosition(match, receiver, target);
            return;
        }
        if (performOffsideCheck) {
            // With the offside check on, the last two slot bodies stand 1 unit left and 1 unit
            // right of the pitch centre; the sign * 0 term leaves y at the centre's y.
            if (receiver == receiver.team.slotBodies[receiver.team.slotBodies.length - 2]) {
                target.set(
                        match.config.pitchCenter.x - 1,
                        match.config.pitchCenter.y - team.side.sign * 0,
                        0);
                return;
            } else if (receiver == receiver.team.slotBodies[receiver.team.slotBodies.length - 1]) {
                target.set(
                        match.config.pitchCenter.x + 1,
                        match.config.pitchCenter.y - team.side.sign * 0,
                        0);
                return;
            }
        }
        this.placeAtSlot(target, receiver, 17);

        // Keeps the target at least 1.5 units from the centre line, on the greater-y side for
        // UP_FIELD and the smaller-y side for DOWN_FIELD.
        float cy = match.config.pitchCenter.y;
        switch (receiver.team.side) {
            case UP_FIELD:
                if (target.y < cy + 1.5f) {
                    target.y = cy + 1.5f;
                }
                break;
            case DOWN_FIELD:
                if (target.y > cy - 1.5f) {
                    target.y = cy - 1.5f;
                }
                break;
            default:
                break;
        }
        // The radius grows with wanderX; for wanderX 0.5 it is 10.15. A target inside that circle
        // keeps its x and has its y moved onto the rim, and the square root cannot go negative
        // because dx squared is at most the distance squared. With dx 0, y becomes centre y -
        // 10.15 * sign.
        float penRadius = 9.15f;
        penRadius = penRadius + 0.5f + receiver.wanderX;
        float penRadiusSq = penRadius * penRadius;
        if (match.config.pitchCenter.distanceSquared(target) < penRadiusSq) {
            float x1 = (target.x - match.config.pitchCenter.x);
            target.y = (float) (match.config.pitchCenter.y - Math.sqrt(penRadiusSq - x1 * x1) * receiver.team.side.sign);
        }
    }

    @Override
    public void pass(Vector32 target, PlayerBody receiver, PassState pass, boolean performOffsideCheck) {
        Vector32 finalPosition = pass.passTarget;
        if (receiver.isHuman) {
            GoalieBehaviour.computeCrossPosition(match, receiver, target);
            return;
        }
        // The row comes from the zone of the pass target.
        this.placeAtSlot(target, receiver, gridIndex(pass.passTarget));
        // Closer than 9.15 (squared) to the pass target:
        if (target.distanceSquared(finalPosition) < 83.722496f) {
            // Puts the target 9.15 + wanderX units from the pass target, in the direction it
            // already lay. If that point leaves the field, the target goes the same distance on
            // the opposite side instead.
            Vector32 pushDirection = Vectors.obtainCopy(target);
            pushDirection.subtract(finalPosition);
            pushDirection.setLength(9.15f + receiver.wanderX);
            target.copyFrom(finalPosition)
                    .add(pushDirection);
            if (!match.penaltyArea.isInField(target)) {
                target.copyFrom(finalPosition)
                        .addScaled(pushDirection, -1);
            }
        }

        if (performOffsideCheck) {
            match.offside.clampToOffside(target, receiver.team);
        }
    }

    @Override
    public void tackle(Vector32 target, PlayerBody tackler, PursuitState pursuit) {
        if (pursuit.targetIsPlayer) {
            if (tackler.isHuman) {
                // Same team as the pursued player: x is set off centre by goalAreaOffset / 2 + 2 *
                // wanderX, toward the side opposite wanderX's sign, with y 0. A wanderX of 0 makes
                // signum 0, so x lands on the centre.
                if (tackler.team.equals(pursuit.target.team)) {
                    target.set(
                            match.config.pitchCenter.x - Math.signum(tackler.wanderX) * (match.config.goalAreaOffset / 2f + tackler.wanderX * 2),
                            0,
                            0);
                } else {
                    GoalieBehaviour.computeDirectPosition(match, tackler, target);
                }
            } else {
                // this is the AI:
                target.copyFrom(match.config.pitchCenter);
                // AI players step 2 + 1.5 * formationSlot units left of centre for team 0, right
                // otherwise.
                target.x += (tackler.team.teamIndex == 0 ? -1 : 1) * (2 + (1 / 2f) * 3 * tackler.formationSlot);
            }
        } else {
            // The AI offset from centre is 2 + 1.5 * formationSlot, so formationSlot 4 stands 8
            // units away.
            if (tackler.isHuman) {
                GoalieBehaviour.computeDirectPosition(match, tackler, target);
            } else {
                // this is the AI:
                placeAtSlot(target, tackler, gridIndex(pursuit.destination));

                // Clamps y to stay at least penaltyAreaLength from either end line.
                if (target.y < match.config.penaltyAreaLength) {
                    target.y = match.config.penaltyAreaLength;
                } else if (target.y > match.config.pitchLength - match.config.penaltyAreaLength) {
                    target.y = match.config.pitchLength - match.config.penaltyAreaLength;
                }

                // Closer than 9.15 (squared) to the destination:
                if (target.distanceSquared(pursuit.destination) < 83.722496f) {
                    // Same push as in pass: the target goes 9.15 + wanderX from the destination,
                    // flipped to the other side if that point is outside the field.
                    Vector32 pushDirection = Vectors.obtainCopy(target);
                    pushDirection.subtract(pursuit.destination);
                    pushDirection.setLength(9.15f + tackler.wanderX);
                    target.copyFrom(pursuit.destination)
                            .add(pushDirection);

                    if (!match.penaltyArea.isInField(target)) {
                        target.copyFrom(pursuit.destination)
                                .addScaled(pushDirection, -1);
                    }
                }
            }
        }
    }

    private void jitterSlot(int slotRow, int slotCol) {
        // Restarts from the formation point, so jitter never accumulates across calls.
        Vector32 p = points[slotRow][slotCol];
        p.copyFrom(this.f.points[slotRow][slotCol]);
        if (offset != 0) {
            // Positive offset pulls y toward 0 and negative offset pulls it toward pitchLength, by
            // 20% of the distance per unit of offset. For example, offset 1 and y 50 give 40;
            // offset -1, pitchLength 100 and y 50 give 60.
            float dy = offset > 0 ? p.y : match.config.pitchLength - p.y;
            p.y -= 0.2f * offset * dy;
        }

        // A random nudge of length in [0.5, 2.5) at a random angle.
        Vector32 variance = Vectors.obtainWith((float) (Math.random() * 2) + 0.5f, 0, 0);
        variance.rotate((float)(Math.random() * 2 * Math.PI));

        p.add(variance);
    }

    @Override
    public void setFormation(ZoneFormation f) {
        // Clears the squeeze and rebuilds all 350 slots from the new formation.
        this.f = f;
        offset = 0;
        this.resetSlots();
    }

    protected void resetSlots() {
        for (int slotRow = 0; slotRow < rowCount; slotRow++) {
            for (int slotCol = 0; slotCol < columnCount; slotCol++) {
                jitterSlot(slotRow, slotCol);
            }
        }
    }

    @Override
    public ZoneFormation getFormation() {
        return this.f;
    }

    @Override
    public float getSpeed() {
        return offset;
    }

    @Override
    public void setSpeed(float amount) {
        // The [-1, 1] range is only checked when assertions are enabled. The grid is rebuilt only
        // on a change, so repeated calls with the same amount keep the current jitter.
        assert(Math.abs(amount) <= 1);
        if (this.offset != amount) {
            this.offset = amount;
            this.resetSlots();
        }
    }

    @Override
    public void shoot(Vector32 target, PlayerBody kicker, KickState kickState) {
        if (kicker.isHuman) {
            GoalieBehaviour.computeDivePosition(match, kicker, target);
        } else {
            // True when the kicker defends against this kick, i.e. is not on the kicking team.
            boolean shootingHome = kicker.team != kickState.kickingTeam;
            // A defender with formationSlot 1 stands at the goal area edge toward the shot, just off the
            // kick target's y.
            if (shootingHome && kicker.formationSlot == 1) {
                target.copyFrom(match.config.pitchCenter);
                target.x += match.config.goalAreaLength / 2f * Math.signum(kickState.kickTarget.x - target.x);
                target.y = kickState.kickTarget.y + (0.5f * kicker.team.side.sign) * (1 + 0.3f * kicker.wanderX);
            } else if (shootingHome || kicker.formationSlot > 2) {
                Vector32 intermediate = Vectors.obtainWith(match.config.pitchCenter.x, match.config.pitchCenter.y + kickState.kickingTeam.side.sign * match.config.pitchLength / 4f, 0);
                placeAtSlot(target, kicker, gridIndex(intermediate));

                intermediate.copyFrom(kickState.kickTarget);
                intermediate.x = (shootingHome ? 0.5f : 1) * ((target.x - match.config.pitchCenter.x) * (0.7f * kicker.wanderX + 0.3f)) + match.config.pitchCenter.x;
                Vector32 offsetV = Vectors.obtain();
                Vector32.subtractReversed(offsetV, target, intermediate);
                offsetV.scale(0.5f + 0.4f * kicker.wanderX);
                target.add(offsetV);
            } else {
                // Attackers with formationSlot 1 or 2 take the slot row for the kick target's
                // zone.
                placeAtSlot(target, kicker, gridIndex(kickState.kickTarget));
            }
        }
    }
}
