/*
 * Tracks one team input at a time and sums the sign of its horizontal direction over time, for
 * example 30 frames right then 15 left at delta 1/60 leaves x at 0.25. The first unlocked input
 * among the team's pendingSetPieces slots becomes active and resets the sum. Locking it clears the
 * choice but keeps the sum until another input is picked.
 */
package com.ixtarix.naturalsoccer;

public class DirectionTracker {
    private final GameContext game;

    private PlayerInput activeInput = null;
    private final Vector32 inputVector = new Vector32();

    final Vector32 movement = new Vector32();

    public DirectionTracker(GameContext game) {
        this.game = game;
    }

    // Follows the first unlocked input of the team and accumulates its horizontal direction over time.
    void applyInputs(PlayerBody player) {
        ActionSlot[] actions = player.team.pendingSetPieces;

        for (ActionSlot slot : actions) {
            PlayerInput input = slot.input;

            // Every slot visited is sampled before the active check, so inputVector holds the last
            // one read.
            input.applyInput(game.collisions, inputVector);
            boolean uses = input.isLocked();

            if (activeInput != null) {
                if (activeInput != input) {
                    continue;
                }

                if (uses) {
                    activeInput = null;
                    break;
                }

                movement.x += (game.delta * Math.signum(inputVector.x));
                break;
            }

            if (!uses) {
                activeInput = input;
                movement.setZero();
                movement.x += (game.delta * Math.signum(inputVector.x));
                break;
            }
        }
    }

    void reset() {
        activeInput = null;
        movement.setZero();
    }
}
