package com.ixtarix.naturalsoccer;

/**
 * Assigns the team's players to action slots, picking the best placed player
 * for each slot.
 */
public class BallChaser {

  private final GameContext game;

  /**
   * The team whose players are assigned to slots.
   */
  private final Team team;

  /**
   * Index of the next slot to hand out.
   */
  private int cursor;

  /**
   * Is the assignment enabled?
   */
  private boolean enabled = true;

  public BallChaser(GameContext context, Team team) {
    this.game = context;
    this.team = team;
  }

  /**
   * Cycles through the slots, wrapping to 0, so successive calls continue where the previous one
   * ended.
   */
  private ActionSlot nextSlot() {
    if (cursor >= team.pendingSetPieces.length) {
      cursor = 0;
    }
    return team.pendingSetPieces[cursor++];
  }

  /**
   * Reassigns the team's players to every slot that allows switching players.
   */
  public void updateAssignments() {
	  if (!enabled || !team.isAwaitingSelection()) {
		  return;
	  }

	  // Computer players that cannot receive lose their slot before slots are handed out.
	  for (PlayerBody p : team.allBodies) {
		  if (p.isHuman) {
			  continue;
		  }
		  if (!p.canReceive()) {
			  p.formation = game.homeAi;
		  }
	  }

	  PlayerBody selectedPlayer;

	  // Runs once per slot, but starts at the cursor, so the starting slot rotates across calls.
	  for (int i = 0; i < team.pendingSetPieces.length; i++) {
		  final ActionSlot slot = nextSlot();
		  if (!slot.canSwitchPlayer()) {
			  continue;
		  }

		  // Direct-input slots go to the first eligible player in list order; any later player
		  // holding that slot is released.
		  if (slot.input.isLocked()) {
			  boolean assigned = false;
			  for (PlayerBody p : team.allBodies) {
				  if (p.isHuman) {
					  p.formation = game.awayAi;
					  continue;
				  }

				  if (assigned) {
					  if (p.formation == slot) {
						  p.formation = game.homeAi;
					  }
					  continue;
				  }

				  if (p.canTackle() && (p.formation == game.homeAi || p.formation == slot)) {
					  p.formation = slot;
					  assigned = true;
				  }
			  }
			  continue;
		  }

		  final Vector32 targetDirection = Vectors.obtain();
		  slot.input.applyInput(game.collisions, targetDirection);
		  selectedPlayer = null;
		  float bestScore = Float.MAX_VALUE;
		  for (PlayerBody p : team.allBodies) {
			  if (p.isHuman) {
				  p.formation = game.awayAi;
				  continue;
			  }

			  if (!p.canTackle() || (p.formation != game.homeAi && p.formation != slot)) {
				  continue;
			  }
			  // Maps alignment from 0 (facing the target) to 1 (facing away); the square of 25
			  // times that is weighted 1:5 against cost. For example, 0.2 gives 5, squared 25, so
			  // the score is (25 + 5 * cost) / 6.
			  float inAccuracy = (1 - p.leftFootVector.dot(targetDirection)) / 2;
			  float inaccuracyPct = 25 * inAccuracy;
			  float score = (1 * inaccuracyPct * inaccuracyPct + 5 * p.ballDistSq) / 6;
			  if (score < bestScore) {
				  bestScore = score;
				  selectedPlayer = p;
			  }
		  }
		  // No eligible player was found, so the current holders of this slot stay as they are.
		  if (selectedPlayer == null) {
			  continue;
		  }

		  for (PlayerBody p : team.allBodies) {
			  if (p.isHuman) {
				  p.formation = game.awayAi;
				  continue;
			  }

			  if (p == selectedPlayer) {
				  p.formation = slot;
			  } else if (p.formation == slot) {
				  p.formation = game.homeAi;
			  }
		  }
	  }
  }

  /**
   * Assign the next slot to the specific player. Any other player holding
   * that slot is unassigned.
   *
   * @param playerController The player to assign to the slot
   */
  public void assignTo(PlayerBody playerController) {
    // Advances the cursor, so the rotation used by updateAssignments also moves forward.
    final ActionSlot slot = nextSlot();
	  for (PlayerBody p : team.allBodies) {
		  if (p.formation == slot) {
			  p.formation = game.homeAi;
		  }
	  }
    playerController.formation = slot;
  }

  /**
   * Enables or disables auto-assignment. When disabling, every outfield
   * player except the selected one is unassigned.
   *
   * @param enabled Whether auto-assignment is enabled.
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    if (!this.enabled) {
      for (PlayerBody p : team.outfieldBodies) {
        // The player whose number matches selectedSlot keeps its role.
        if (p.playerNumber != team.selectedSlot) {
          p.formation = game.homeAi;
        }
      }
    }
  }
}
