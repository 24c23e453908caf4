package com.ixtarix.naturalsoccer;

/** Places the players of a team on jittered formation slots, chosen by where the ball is. */
public class FormationController implements PlayerController<Formation2> {

    private Formation2 f;
    private final IntervalTicker counter;
    /**
     * The grid is 35 rows, one per pitch zone (5 columns by 7 rows), by 10 columns indexed by
     * fatigue - 1.
     */
    final int columnCount = 10;
    private int rowCount = 35;
    private final Vector32[][] points = new Vector32[rowCount][columnCount];
    private int cursorRow;
    private int cursorCol;
    private int currentFingerPosition;
    private float offset;
    private final GameContext match;
    private final Team team;

    public FormationController(GameContext match, Team team) {
        counter = new IntervalTicker(1f);
        this.match = match;
        this.team = team;


        for (int i = 0; i < this.rowCount; i++) {
            this.points[i] = new Vector32[this.columnCount];
            for (int j = 0; j < this.columnCount; j++) {
                this.points[i][j] = new Vector32();
            }
        }
    }

    /**
     * Maps a point to one of 35 zones: x in 5 bands, y in 7, clamped to the pitch. For a 100 by 70
     * pitch, (55, 12) gives x1 = 2, y1 = 1, index 7, or 27 for a side other than UP_FIELD.
     */
    private int gridIndex(Vector32 pt) {
        int x1 = (int) (pt.x / match.pitch.width * 5);
        int y1 = (int) (pt.y / match.pitch.height * 7);
        x1 = x1 < 0 ? 0 : (x1 > 4 ? 4 : x1);
        y1 = y1 < 0 ? 0 : (y1 > 6 ? 6 : y1);

        int gridIndex = y1 * 5 + x1;
        boolean approxCase = team.side != FieldOrientation.Side.UP_FIELD;
        // Mirrors the zone for the other side, so 0 and 34 swap and the centre zone 17 maps to
        // itself.
        return approxCase ? 34 - gridIndex : gridIndex;
    }

    private int gridIndexWithOffset(Vector32 pt, Player2 runner) {
        // Shift the point by the player's horizontal and vertical bias:
        float dx = (runner.radius - 1 / 2f) * 6;
        float dy = (runner.depthBias - 1 / 2f) * 6;

        int x1 = (int) ((pt.x + dx) / match.pitch.width * 5);
        int y1 = (int) ((pt.y + dy) / match.pitch.height * 7);
        x1 = x1 < 0 ? 0 : (x1 > 4 ? 4 : x1);
        y1 = y1 < 0 ? 0 : (y1 > 6 ? 6 : y1);

        int gridIndex = y1 * 5 + x1;
        boolean approxCase = team.side != FieldOrientation.Side.UP_FIELD;
        return approxCase ? 34 - gridIndex : gridIndex;
    }

    @Override
    public void setBallTarget(Vector32 target, Player2 runner) {
        if (match.rules.isSetPiece()) {
            // Zone 17 is the centre zone, the same for both sides after mirroring.
            placeAtSlot(target, runner, 17);

            Vector32 ballPos = Vectors.copy(match.ball.position());
            // Snaps the ball position to even whole units, truncating toward zero.
            ballPos.x = (int)(ballPos.x / 2) * 2;
            ballPos.y = (int)(ballPos.y / 2) * 2;

            // Targets within 5 units of the ball are moved 6 units further from it.
            if (target.distanceSq(ballPos) <= 5 * 5) {
                ballPos
                        .difference(target)
                        .setLength(-6f);
                target.translate(ballPos);
            }
        } else {
            placeAtSlot(target, runner, gridIndexWithOffset(match.ballPosition(), runner));
        }
    }

    public void placeAtSlot(Vector32 target, Player2 player, int index) {
        if (player.isHuman) {
            GoalieBehaviour.computeGoalLinePosition(match, player, target);
        } else {
            // fatigue must be 1 to 10 or the column index overflows.
            target.set(points[index][player.fatigue - 1]);
            // Slots are stored for the up-field side; down-field teams use the point mirrored
            // through the pitch centre.
            if (team.side == FieldOrientation.Side.DOWN_FIELD) {
                target.x = match.pitch.width - target.x;
                target.y = match.pitch.height - target.y;
            }
        }
    }

    @Override
    public void kickTo(Vector32 target) {
        // Each tick past the one-second interval re-jitters one slot, walking rows then columns,
        // so all 350 slots refresh in turn.
        this.currentFingerPosition = gridIndex(target);
        if (this.counter.tick(match.deltaTime) > 0) {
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
    public Player2 findNearestPlayer(Vector32 target) {
        // Scans the 10 slots of the target's zone; slot col belongs to allBodies[col + 1], and
        // busy bodies are skipped. Returns null if all are busy.
        Vector32[] column = points[gridIndex(target)];
        float nearestDistSq = Float.MAX_VALUE;
        Player2 player = null;
        int col = 0;
        Vector32 tmp = Vectors.create();
        for (Vector32 position : column) {
            tmp.set(position);
            if (team.side == FieldOrientation.Side.DOWN_FIELD) {
                tmp.x = match.pitch.width - tmp.x;
                tmp.y = match.pitch.height - tmp.y;
            }
            float distSq = tmp.distanceSq(target);
            if (distSq < nearestDistSq) {
                Player2 newPlayer = team.allBodies[col + 1];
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
    public void setFormationTarget(Vector32 target, Player2 runner, boolean performOffsideCheck) {
        placeAtSlot(target, runner, 17);

        if (performOffsideCheck && !runner.isHuman) {
            // Only the lead body is held level with the opponent's frontmost body plus 3 units,
            // toward the up-field or down-field direction by side.
            if (runner == runner.team.getLeadBody()) {
                float offsideLineAdjustment = 0.5f * 6.0f;
                Player2 opponentDefenseMan = runner.team.opponent.getFrontmostBody();
                if (runner.team.side == FieldOrientation.Side.UP_FIELD) {
                    float offsidePos = opponentDefenseMan.position().y + offsideLineAdjustment;
                    target.y = Math.max(target.y, offsidePos);
                } else {
                    float offsidePos = opponentDefenseMan.position().y - offsideLineAdjustment;
                    target.y = Math.min(target.y, offsidePos);
                }
            }
        }
        match.boundary.constrain(target, team.opponent.side);
    }

    @Override
    public void receive(Vector32 target, Player2 receiver, boolean performOffsideCheck) {
        if (receiver.isHuman) {
            GoalieBehaviour.computeGoalLinePosition(match, receiver, target);
            return;
        }
        if (performOffsideCheck) {
            // The last two slot bodies take kickoff spots one unit either side of the centre.
            if (receiver == receiver.team.slotBodies[receiver.team.slotBodies.length - 2]) {
                target.setComponents(
                        match.pitch.centre.x - 1,
                        match.pitch.centre.y - team.side.direction * 0,
                        0);
                return;
            } else if (receiver == receiver.team.slotBodies[receiver.team.slotBodies.length - 1]) {
                target.setComponents(
                        match.pitch.centre.x + 1,
                        match.pitch.centre.y - team.side.direction * 0,
                        0);
                return;
            }
        }
        this.placeAtSlot(target, receiver, 17);

        float cy = match.pitch.centre.y;
        // Other receivers stay at least 1.5 units inside their own half.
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
        // Outside the centre circle (9.15) plus 0.5 and the player's radius; a target inside is
        // moved out along y to the circle edge on its own side.
        float penRadius = 9.15f;
        penRadius = penRadius + 0.5f + receiver.radius;
        float penRadiusSq = penRadius * penRadius;
        if (match.pitch.centre.distanceSq(target) < penRadiusSq) {
            float x1 = (target.x - match.pitch.centre.x);
            target.y = (float) (match.pitch.centre.y - Math.sqrt(penRadiusSq - x1 * x1) * receiver.team.side.direction);
        }
    }

    @Override
    public void pass(Vector32 target, Player2 receiver, PassState pass, boolean performOffsideCheck) {
        Vector32 finalPosition = pass.passTarget;
        if (receiver.isHuman) {
            GoalieBehaviour.computeCrossPosition(match, receiver, target);
            return;
        }
        this.placeAtSlot(target, receiver, gridIndex(pass.kickOffset));
        // Closer than 9.15 (squared) to the pass target:
        if (target.distanceSq(finalPosition) < 83.722496f) {
            Vector32 pushDirection = Vectors.copy(target);
            pushDirection.subtract(finalPosition);
            pushDirection.setLength(9.15f + receiver.radius);
            target.set(finalPosition)
                    .plus(pushDirection);
            if (!match.boundary.isInsideBounds(target)) {
                target.set(finalPosition)
                        .addScaled(pushDirection, -1);
            }
        }

        if (performOffsideCheck) {
            match.rules.offsideRule.check(target, receiver.team);
        }
    }

    @Override
    public void tackle(Vector32 target, Player2 tackler, PursuitState pursuit) {
        if (pursuit.targetIsPlayer) {
            if (tackler.isHuman) {
                if (tackler.team.equals(pursuit.target.team)) {
                    target.setComponents(
                            match.pitch.centre.x - Math.signum(tackler.radius) * (match.pitch.goalHalfWidth / 2f + tackler.radius * 2),
                            0,
                            0);
                } else {
                    GoalieBehaviour.computeDirectPosition(match, tackler, target);
                }
            } else {
                // this is the AI:
                target.set(match.pitch.centre);
                // AI players step 2 + 1.5 * fatigue units left of centre for team 0, right
                // otherwise.
                target.x += (tackler.team.teamIndex == 0 ? -1 : 1) * (2 + (1 / 2f) * 3 * tackler.fatigue);
            }
        } else {
            if (tackler.isHuman) {
                GoalieBehaviour.computeDirectPosition(match, tackler, target);
            } else {
                // this is the AI:
                placeAtSlot(target, tackler, gridIndex(pursuit.destination));

                // Clamps y to within sidelineMargin of both ends before the distance push.
                if (target.y < match.pitch.sidelineMargin) {
                    target.y = match.pitch.sidelineMargin;
                } else if (target.y > match.pitch.height - match.pitch.sidelineMargin) {
                    target.y = match.pitch.height - match.pitch.sidelineMargin;
                }

                // Closer than 9.15 (squared) to the destination:
                if (target.distanceSq(pursuit.destination) < 83.722496f) {
                    Vector32 pushDirection = Vectors.copy(target);
                    pushDirection.subtract(pursuit.destination);
                    pushDirection.setLength(9.15f + tackler.radius);
                    target.set(pursuit.destination)
                            .plus(pushDirection);

                    if (!match.boundary.isInsideBounds(target)) {
                        target.set(pursuit.destination)
                                .addScaled(pushDirection, -1);
                    }
                }
            }
        }
    }

    /**
     * Resets a slot from the formation, optionally squeezes y toward one end by up to 20 percent
     * per unit of offset, then adds a random offset of length 0.5 to 2.5 in any direction.
     */
    private void jitterSlot(int slotRow, int slotCol) {
        Vector32 p = points[slotRow][slotCol];
        // Needs a formation set first, else f is null.
        p.set(this.f.points[slotRow][slotCol]);
        if (offset != 0) {
            float dy = offset > 0 ? p.y : match.pitch.height - p.y;
            p.y -= 0.2f * offset * dy;
        }

        Vector32 variance = Vectors.of((float) (Math.random() * 2) + 0.5f, 0, 0);
        variance.setAngle((float)(Math.random() * 2 * Math.PI));

        p.plus(variance);
    }

    @Override
    public void setFormation(Formation2 f) {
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
    public Formation2 getFormation() {
        return this.f;
    }

    @Override
    public float getSpeed() {
        return offset;
    }

    @Override
    public void setSpeed(float amount) {
        // Speed must stay in -1 to 1; a change re-jitters every slot at once.
        assert(Math.abs(amount) <= 1);
        if (this.offset != amount) {
            this.offset = amount;
            this.resetSlots();
        }
    }

    @Override
    public void shoot(Vector32 target, Player2 kicker, KickState kickState) {
        if (kicker.isHuman) {
            GoalieBehaviour.computeDivePosition(match, kicker, target);
        } else {
            boolean shootingHome = kicker.team != kickState.kickingTeam;
            // A defender with fatigue 1 stands at the goal area edge toward the shot, just off the
            // kick target's y.
            if (shootingHome && kicker.fatigue == 1) {
                target.set(match.pitch.centre);
                target.x += match.pitch.goalAreaWidth / 2f * Math.signum(kickState.kickTarget.x - target.x);
                target.y = kickState.kickTarget.y + (0.5f * kicker.team.side.direction) * (1 + 0.3f * kicker.radius);
            } else if (shootingHome || kicker.fatigue > 2) {
                Vector32 intermediate = Vectors.of(match.pitch.centre.x, match.pitch.centre.y + kickState.kickingTeam.side.direction * match.pitch.height / 4f, 0);
                placeAtSlot(target, kicker, gridIndex(intermediate));

                intermediate.set(kickState.kickTarget);
                intermediate.x = (shootingHome ? 0.5f : 1) * ((target.x - match.pitch.centre.x) * (0.7f * kicker.radius + 0.3f)) + match.pitch.centre.x;
                Vector32 offsetV = Vectors.create();
                Vector32.sub(offsetV, target, intermediate);
                offsetV.scale(0.5f + 0.4f * kicker.radius);
                target.plus(offsetV);
            } else {
                placeAtSlot(target, kicker, gridIndex(kickState.kickTarget));
            }
        }
    }
}
