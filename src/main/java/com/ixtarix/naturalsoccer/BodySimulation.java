package com.ixtarix.naturalsoccer;

// Owns all player bodies: distance sorting, ball claims, movement and collision resolution.
public class BodySimulation {
    public PlayerBody[] playersByC;
    public PlayerBody[] playersByD;
    private float[] distances;
    private boolean armed = true;
    /** Whether a body has claimed the ball in the current step. */
    private boolean claimed;
    private final GameContext game;
    public PlayerBody[] bodies;

    public BodySimulation(GameContext game) {
        this.game = game;
        bodies = new PlayerBody[game.config.totalPlayers];
        distances = new float[game.config.totalPlayers];
    }

    /**
     * Order matters: distances are computed before sorting, sorting before lead/reserved selection
     * and role assignment, and ball claims before movement and collisions.
     */
    public void step(float dt) {
        DataFactory options = game.config;

        // Clamp the velocity of players doing an action
        for (PlayerBody body : bodies)
            if (body.isDoingAction())
                body.getEnd().clampLength(options.maxPlayerSpeed);

        // Let players on the path of a far travelled ball intercept it
        pushNearbyBodies();

        // C is the 2D distance from each player to the ball,
        // D the distance to the predicted ball point when there is one.
        Vectors.obtain();
        // A predicted ball point is used only above speed 1.85; otherwise D mirrors C exactly.
        Vector32 tmpPredBall = null;
        if (game.physics.getEnd().length() > 1.85f)
            tmpPredBall = game.kickoff.physics.getLandingPoint();
        for (PlayerBody body : bodies) {
            // This is the delta from the player to the ball
            Vector32.subtractInto(body.leftFootVector, game.physics.getStart(), body.getStart());
            // Height is dropped so C is a ground-plane distance.
            body.leftFootVector.z = 0;
            body.ballDistSq = body.leftFootVector.lengthSquared();

            if (tmpPredBall != null) {

                // Distance to the predicted ball point
                Vector32.subtractInto(body.rightFootVector, body.getStart(), tmpPredBall);
                body.footSpeed = body.rightFootVector.lengthSquared();

            } else {

                //D is always equal to C when no air trajectory
                body.rightFootVector.copyFrom(body.leftFootVector);
                body.footSpeed = body.ballDistSq;
            }
        }

        // Sort by C, or by D when there is a predicted ball point.
        sortByC(playersByC);
        if (tmpPredBall != null) {

            sortByD(playersByD);
            // Team slots are re-sorted every step, so slots[0] is the nearest body, not a fixed
            // player.
            sortByD(game.players.teams[0].slots);
            sortByD(game.players.teams[1].slots);

        } else {

            sortByC(game.players.teams[0].slots);
            sortByC(game.players.teams[1].slots);
        }
        sortTeamLists();

        // The lead body is the first sorted player, skipping the one flagged isHuman.
        PlayerBody tmpLead = game.players.teams[0].slots[0];
        // If the nearest body is the isHuman one, the second nearest leads; this needs at least
        // two players per team.
        game.players.teams[0].leadBody = tmpLead.isHuman ? game.players.teams[0].slots[1] : tmpLead;
        tmpLead = game.players.teams[1].slots[0];
        game.players.teams[1].leadBody = tmpLead.isHuman ? game.players.teams[1].slots[1] : tmpLead;

        // The reserved body is the first player from the lead on that is neither receiving nor flagged isHuman.
        tmpLead = game.players.teams[0].leadBody;
        // Walks the sorted slots from index 1 while the candidate is receiving or isHuman; if all
        // are, the last slot examined is kept anyway.
        for (int i = 0; ; ) {
            if (tmpLead.isReceiving() || tmpLead.isHuman) {
                i++;
                if (i < options.playersPerTeam) {
                    tmpLead = game.players.teams[0].slots[i];
                    continue;
                }
                // runs out!
            }
            break;
        }
        game.players.teams[0].reservedBody = tmpLead;

        tmpLead = game.players.teams[1].leadBody;
        for (int i = 0; ; ) {
            if (tmpLead.isReceiving() || tmpLead.isHuman) {
                i++;
                if (i < options.playersPerTeam) {
                    tmpLead = game.players.teams[1].slots[i];
                    continue;
                }
                // runs out!
            }
            break;
        }
        game.players.teams[1].reservedBody = tmpLead;

        // Update role assigners after sorting players.
        for (Team team : game.players.teams) {
            team.roleAssigner.updateAssignments();
        }

        // Mark that no active player has been claimed so far.
        claimed = false;

        // In the first stage of execution, each player does his tracking for the time step
        for (PlayerBody p2 : bodies) {
            p2.actionTime += game.delta;
            p2.action.update();
            p2.formation.setPlayer(p2);
        }

        // In the second stage of execution, each player takes over control of the ball or relinquishes it, then moves
        for (PlayerBody p2 : bodies) {

            // Grab control of the ball if the following conditions are met:
            // 1. No player has control of the ball yet.
            // 2. The ball is not above this player's reach.
            // 3. This player is free to move around.
            // 4. This player is close to the ball.
            // 5. This is not the human-controlled player.
            if ((!claimed && game.physics.getStart().z <= p2.getMaxSpeed()) && p2.isFree() && p2.ballDistSq < 0.5625f && !p2.isHuman)
                claim(p2, p2.isHuman ? 0f : 0.3f);

            // If not free and not getting a perfect reception...
            // 1. This player is not the current ball holder.
            // 2. This player is far from the ball.
            if (!p2.isFree() && !p2.hasFullReception() && p2 != game.timing.holder && p2.ballDistSq > 2.25f * 2)
                p2.release(); // ...release his feet from the control of the ball

            assert !p2.getStart().hasNaN() : "NaN in pos of " + p2;
            assert !p2.getEnd().hasNaN() : "NaN in velocity of " + p2;

            // Move the player linearly based on current velocity
            p2.getStart().addScaled(p2.getEnd(), dt);

            // Accumulate the distance moved
            Vector32 deltaMove = Vectors.obtainCopy(p2.getEnd());
            deltaMove.scale(dt);
            PlayerStatistics playerStats = p2.stats;
            // Adds distance moved this step, |velocity| * dt.
            playerStats.timeOnBall += deltaMove.length();
        }

        // If no player claimed control of the ball, hand the claim to nobody.
        if (!claimed)
            claim(null, 0.3f);

        // Resolve any collisions between players
        resolveCollisions();
    }

    private void resolveCollisions() {
        if (!game.isStopped())
            return; // Only resolve collisions while playing
        // Bodies are treated as discs of radius 0.5, so overlap starts below 1.0 apart.
        float collisionDistance = 0.5f * 2;
        float distanceSquared = collisionDistance * collisionDistance;

        Vector32 bodyDelta = Vectors.obtain();

        for (int idxLeft = 0; idxLeft < bodies.length; idxLeft++) {
            for (int idxRight = idxLeft + 1; idxRight < bodies.length; idxRight++) {
                PlayerBody leftPlayer = bodies[idxLeft];
                PlayerBody rightPlayer = bodies[idxRight];

                Vector32 leftPos = leftPlayer.getStart();
                Vector32 rightPos = rightPlayer.getStart();

                // Compares squared distances to avoid a square root for non-colliding pairs.
                if (leftPos.distanceSquared(rightPos) < distanceSquared) {
                    // Players are colliding
                    Vector32 delta = Vector32.subtractInto(bodyDelta, rightPos, leftPos);
                    float actualDistance = delta.length();
                    Vectors.obtainCopy(leftPos).addScaled(delta, 0.5f);
                    Vector32 separationDir = Vectors.obtainCopy(delta);
                    separationDir.normalize();

                    // Adjust the players as a function of their velocities and humanity
                    float leftWeight = leftPlayer.isHuman ? 2 : 1;
                    float rightWeight = rightPlayer.isHuman ? 2 : 1;
                    float weightSum = leftWeight + rightWeight;

                    // Move right player away from left player
                    Plane.resolveCollision(separationDir, rightPlayer.getEnd(), 1.0f);
                    rightPos.addScaled(separationDir, rightWeight / weightSum * (collisionDistance - actualDistance));

                    // Move left player away from right player
                    separationDir.scale(-1.0f);
                    Plane.resolveCollision(separationDir, leftPlayer.getEnd(), 1.0f);
                    leftPos.addScaled(separationDir, leftWeight / weightSum * (collisionDistance - actualDistance));

                    if (leftPlayer.team != rightPlayer.team) {
                        // Opponents colliding, if ball is on one of them, then trigger a reception
                        if (leftPlayer.hasBall() && !leftPlayer.isHuman) {
                            // An opponent bumping a non-isHuman ball holder starts a full
                            // reception with a random 0.3 to 0.5 delay, unless already receiving.
                            if (!(rightPlayer.action == rightPlayer.reception.shoot) && !rightPlayer.isReceiving())
                                rightPlayer.receiveBall((float)(0.3f + Math.random() * 0.2f), PlayerBody.ReceptionState.FULL);
                        } else if (rightPlayer.hasBall() && !rightPlayer.isHuman) {
                            if (!(leftPlayer.action == leftPlayer.reception.shoot) && !leftPlayer.isReceiving())
                                leftPlayer.receiveBall((float)(0.3f + Math.random() * 0.2f), PlayerBody.ReceptionState.FULL);
                        }
                    }
                }
            }
        }
    }

    public final void sortTeamLists() {
        sortByPositionY(game.players.teams[0].bodiesByDepth);
        sortByPositionY(game.players.teams[1].bodiesByDepth);
    }

    private void pushNearbyBodies() {
        // Check if the ball has been kicked far enough away
        Vector32 lastBallPos = game.position;
        Vector32 ballPos = game.physics.getStart();

        // Squared distance, so 0.25 means the ball is within 0.5 of its last position.
        float distanceFromLast = ballPos.distanceSquared(lastBallPos);
        if (distanceFromLast < 0.25f) {
            armed = true;
            return;
        }

        // Trigger only once until the ball is back near its last position
        if (!armed)
            return;

        armed = false;

        // Ball must be near ground to trigger this
        if (ballPos.z > 2.6f)
            return;

        // Calculate the bounding box to check for players nearby
        float minX = Math.min(lastBallPos.x, ballPos.x) - 0.5f;
        float maxX = Math.max(lastBallPos.x, ballPos.x) + 0.5f;
        float minY = Math.min(lastBallPos.y, ballPos.y) - 0.5f;
        float maxY = Math.max(lastBallPos.y, ballPos.y) + 0.5f;

        // Check each player in the swiped box in the plane of the ball at its current height
        for (PlayerBody body : bodies) {

            // Skip receiving players and players the ball passes above
            if (!body.isReceiving() && (ballPos.z < body.getMaxSpeed())) {
                Vector32 bodyPos = body.getStart();

                // Check whether the player is close enough to the swiped box
                if ((bodyPos.x < minX) || (bodyPos.x > maxX) || (bodyPos.y < minY) || (bodyPos.y > maxY))
                    continue;

                // Check whether the player is close enough to the path of the ball
                if (bodyPos.distanceToSegment(lastBallPos, ballPos) > 0.25f)
                    continue;

                // Compute from the direction from player to the last ball position
                Vector32 pushVelocity = Vectors.obtainWith(lastBallPos.x - bodyPos.x, lastBallPos.y - bodyPos.y, 0);
                pushVelocity.scale(0.75f * 0.9f);
                pushVelocity.add(bodyPos);
                pushVelocity.z = ballPos.z;

                game.setBallPath(pushVelocity, game.physics.getEnd());
            }
        }
    }

    /**
     * The first claim of a step wins; it changes the holder only when no other body's hold is
     * still locked.
     */
    private void claim(PlayerBody player, float lockTime) {
        claimed = true;
        if (player == game.timing.holder || !game.timing.isBallOwnerRestricted()) {
            game.timing.changeBallOwner(player, lockTime);
        }
    }

    public PlayerBody getBody(int index) {
        return bodies[index];
    }

    public void createBodies() {
        for (int teamIdx = 0; teamIdx < 2; teamIdx++) {
            for (int playerIdx = 0; playerIdx < game.config.playersPerTeam; playerIdx++) {
                // The first body of each team is created with the flag true; bodies are stored
                // team by team, so team 1 starts at playersPerTeam.
                PlayerBody player = new PlayerBody(game, game.players.teams[teamIdx], playerIdx == 0);
                int bodyIdx = game.config.playersPerTeam * teamIdx + playerIdx;
                bodies[bodyIdx] = player;
                player.lineupIndex = bodyIdx;
            }
        }

        // Separate copies so C and D orderings never disturb the lineup order in bodies.
        playersByC = bodies.clone();
        playersByD = bodies.clone();
    }

    public int getBodyCount() {
        return bodies.length;
    }

    /**
     * Insertion sort, stable and cheap when the order barely changes between steps.
     */
    private void sortByC(PlayerBody[] players) {
        // Sort by C increasing
        int n = players.length;
        for (int i = 1; i < n; i++) {
            PlayerBody pk = players[i];
            float speedK = pk.ballDistSq;
            int j = i;
            while (j > 0) {
                if (players[j - 1].ballDistSq > speedK) {
                    players[j] = players[j - 1];
                    j--;
                } else break;
            }
            players[j] = pk;
        }
    }

    private void sortByD(PlayerBody[] players) {
        // Sort by D increasing
        int n = players.length;
        for (int i = 1; i < n; i++) {
            PlayerBody pk = players[i];
            float speedK = pk.footSpeed;
            int j = i;
            while (j > 0) {
                if (players[j - 1].footSpeed > speedK) {
                    players[j] = players[j - 1];
                    j--;
                } else break;
            }
            players[j] = pk;
        }
    }

    private void sortByPositionY(PlayerList<PlayerBody> playerList) {
        // Sort by key increasing
        int n = playerList.size;
        PlayerBody[] players = playerList.items;
        for (int i = 1; i < n; i++) {
            PlayerBody pk = players[i];
            float keyK = pk.getStart().y;
            int j = i;
            while (j > 0) {
                if (players[j - 1].getStart().y > keyK) {
                    players[j] = players[j - 1];
                    j--;
                } else break;
            }
            players[j] = pk;
        }
    }

    /**
     * Sorts only the range [startIndex, startIndex + count); players outside it stay in place.
     */
    public void sortByDistance(PlayerBody[] playerArray, Vector32 position, int startIndex, int count) {
        for (int i = startIndex; i < startIndex + count; i++) {
            distances[i] = playerArray[i].getStart().distanceSquared(position);
        }

        for (int i = startIndex; i < startIndex + count; i++) {
            PlayerBody pk = playerArray[i];
            float keyK = distances[i];
            int j = i;
            while (j > startIndex) {
                if (distances[j - 1] > keyK) {
                    playerArray[j] = playerArray[j - 1];
                    distances[j] = distances[j - 1];
                    j--;
                } else break;
            }
            playerArray[j] = pk;
            distances[j] = keyK;
        }
    }
}
