package com.ixtarix.naturalsoccer;

import java.util.ArrayList;
import java.util.List;

/*
 * A team: its bodies, their orderings, its side of the field and its set-piece state.
 */
public class Team {

	// instance refs
	public Squad<? extends PlayerRecord> tacticalPlan;
	public ColorScheme formation;
	public final ArrayList<PlayerBody> bodyList;
	public final PlayerBody[] slots;
	public PlayerBody[] slotBodies;
	public final PlayerBody[] allBodies;
	public final PlayerBody[] outfieldBodies;
	public PlayerList<PlayerBody> bodiesByDepth;
	public PlayerList<PlayerBody> bodiesBySlot;
	public PlayerBody leadBody;
	public PlayerBody reservedBody;
	public BallChaser roleAssigner;
	public PlayerController strategy;
	public Team opponent;
	public int teamIndex;
	public List<Formation> players;
	public ActionSlot[] pendingSetPieces = new ActionSlot[0];
	public int selectedSlot = -1;
	public PlayerCursor playerCursor;


	// instance vars
	public AttackDirection.Side side; // UP_FIELD, DOWN_FIELD
	private int bodyCount;
	private final GameContext game;


	public Team(GameContext game, AttackDirection.Side side) {
		super();
		players = new ArrayList<>();
		this.game = game;
		this.side = side;
		// slots and allBodies hold one body per playersPerTeam; outfieldBodies has one fewer, for
		// the non-isHuman bodies.
		this.slots = new PlayerBody[game.config.playersPerTeam];
		this.allBodies = new PlayerBody[game.config.playersPerTeam];
		this.outfieldBodies = new PlayerBody[game.config.playersPerTeam - 1];
		this.bodyList = new ArrayList<>(game.config.playersPerTeam);
		this.strategy = new FormationController(game, this);
		this.roleAssigner = new BallChaser(game, this);
		this.playerCursor = new PlayerCursor(game, this);
	}


	public PlayerBody getGoalkeeper() {
		return allBodies[0];
	}


	public PlayerBody getLeadBody() {
		return leadBody;
	}


	public PlayerBody getFirstBody() {
		return allBodies[0];
	}

	/**
	 * The second kick-off taker: the last slot body, which the formation puts on the centre spot.
	 */
	public PlayerBody getFallbackPlayer() {
		return slotBodies[slotBodies.length - 1];
	}


	public Squad<? extends PlayerRecord> getTacticalPlan() {
		return tacticalPlan;
	}


	public int getFormationSize() {
		return formation.primary;
	}


	public PlayerBody getFrontmostBody() {
		// UP_FIELD takes first() but the outfield lookup takes last(); the two use opposite ends.
		return (AttackDirection.Side.UP_FIELD == side) ? bodiesByDepth.first() : bodiesByDepth.last();
	}


	public PlayerBody getFrontmostOutfieldBody() {
		PlayerBody playerAtEnd;
		if (side == AttackDirection.Side.UP_FIELD) {
			playerAtEnd = bodiesByDepth.last();
			// Skips the isHuman body by taking the next one from that end.
			if (playerAtEnd.isHuman)
				playerAtEnd = bodiesByDepth.fromEnd(1);
		} else {
			playerAtEnd = bodiesByDepth.first();
			if (playerAtEnd.isHuman)
				playerAtEnd = bodiesByDepth.get(1);
		}
		return playerAtEnd;
	}


	public PlayerBody findNearestOutfield(Vector32 potentialBallPos) {
		PlayerBody bestPlayer = null;
		float bestDist = Float.MAX_VALUE;

		for (PlayerBody p2 : outfieldBodies) {
			// Ignore actively doing teammates
			if (p2.isDoingAction())
				continue;

			float dist = p2.getStart().distanceSquared(potentialBallPos);
			if (dist < bestDist) {
				bestDist = dist;
				bestPlayer = p2;
			}
		}
		return bestPlayer;
	}

	public void addBody(PlayerBody body) {
		body.playerNumber = bodyCount;
		// Body numbers follow insertion order; number 0 must be the isHuman body, and outfield
		// body n goes to index n - 1.
		assert body.playerNumber != 0 || body.isHuman;
		slots[bodyCount] = body;
		if (!body.isHuman)
			outfieldBodies[bodyCount - 1] = body;
		allBodies[bodyCount] = body;
		bodyCount++;
	}

	public void removeBody(PlayerBody player) {
		this.slotBodies = PlayerList.removeFrom(this.slotBodies, player);
		// decrease the formation slot of players with a higher slot than the removed one
		for (int i = 0; i < allBodies.length; i++) {
			// Keeps slot numbers dense after removal: slots above the removed one shift down by
			// one.
			if (allBodies[i].formationSlot > player.formationSlot) {
				allBodies[i].formationSlot--;
			}
		}
		this.bodiesByDepth.remove(player);
		this.bodiesBySlot.remove(player);
	}


	public void applySetPieces(ActionSlot... inputStates) {
		this.pendingSetPieces = inputStates;
		selectedSlot = -1;
		for (int i = 0; i < inputStates.length; i++) {
			// Set-piece bodies are taken from the end of allBodies, one per input state.
			this.roleAssigner.assignTo(allBodies[allBodies.length - 1 - i]);
		}
	}


	public boolean hasSetPiece() {
		return pendingSetPieces.length != 0;
	}


	public boolean isAwaitingSelection() {
		// Awaiting selection means set pieces are pending but no slot has been picked.
		return (pendingSetPieces.length != 0) && (selectedSlot < 0);
	}


	public boolean isSelected(PlayerBody body) {
		return body.playerNumber == selectedSlot;
	}

	public void rebuildSlots() {
		bodiesByDepth = new PlayerList<>(new PlayerBody[allBodies.length]);
		bodiesBySlot = new PlayerList<>(new PlayerBody[allBodies.length]);
		slotBodies = new PlayerBody[allBodies.length];
		for (PlayerBody body : allBodies) {
			// The formation slot starts equal to the player number, giving a dense 0..n-1 order that
			// removeBody maintains.
			body.formationSlot = body.playerNumber;
			slotBodies[body.playerNumber] = body;
			bodiesByDepth.items[body.playerNumber] = body;
			bodiesBySlot.set(body.playerNumber, body);
		}

		this.bodyList.clear();

		// give each body the squad's player entry in order
		int bodyIdx = 0;
		for (int syntacticOrder = 0; syntacticOrder < allBodies.length; bodyIdx++, syntacticOrder++) {
			// Requires the plan to list at least as many players as allBodies.
			allBodies[bodyIdx].steering = tacticalPlan.players.get(syntacticOrder);
		}

		this.playerCursor.deactivate();
	}
}
