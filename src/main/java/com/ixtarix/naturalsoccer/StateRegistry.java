/*
 * Gives each BallState class a fixed integer id in a static map and holds one instance of every
 * state per match, which other code reaches by field name. States are reconfigured through methods
 * such as begin or configure, so each use overwrites the previous settings.
 */
package com.ixtarix.naturalsoccer;

import java.util.HashMap;
import java.util.Map;

public class StateRegistry {
	/**
	 * Registering a class twice would replace its id; here ids 0 to 12 are each used once.
	 */
	public static final Map<Class<? extends BallState>, Integer> stateIds = new HashMap<Class<? extends BallState>, Integer>();
	private static void register(Class<? extends BallState> stateClass, int id) {
		stateIds.put(stateClass, id);
	}
	static {
		register(DelayedTransition.class, 0);
		register(OpenPlayState.class, 1);
		register(SetPieceState.class, 2);
		register(RestartState.class, 3);
		register(WhistleState.class, 4);
		register(KickState.class, 5);
		register(PassState.class, 6);
		register(PursuitState.class, 7);
		register(EndOfPeriodState.class, 8);
		register(GoalCelebrationState.class, 9);
		register(FoulPunishmentState.class, 10);
		register(OffsideState.class, 11);
		register(PenaltyShootoutState.class, 12);
	}
	/**
	 * Must stay after the static block, because static initialisers run in textual order; placed
	 * earlier it would read the empty map and be 0, while here it is 13.
	 */
	public static final int STATE_COUNT = stateIds.size();
	
	public final DelayedTransition timedTransition;
	public final OpenPlayState throwInState;
	public final SetPieceState goalKickState;
	public final RestartState restartState;
	public final WhistleState offsideState;
	public final KickState freeKickState;
	public final PassState dropBallState;
	public final PursuitState cornerState;
	public final EndOfPeriodState penaltyState;
	public final GoalCelebrationState keeperState;
	public final FoulPunishmentState foulState;
	public final OffsideState kickOffState;
	public final PenaltyShootoutState shootoutState;

	/**
	 * Field names differ from their classes, and callers depend on each pairing as declared, e.g.
	 * states.cornerState as the PursuitState.
	 */
	public StateRegistry(GameContext match) {
		timedTransition = new DelayedTransition(match);
		throwInState = new OpenPlayState(match);
		goalKickState = new SetPieceState(match);
		restartState = new RestartState(match);
		offsideState = new WhistleState(match);
		freeKickState = new KickState(match);
		dropBallState = new PassState(match);
		cornerState = new PursuitState(match);
		penaltyState = new EndOfPeriodState(match);
		keeperState = new GoalCelebrationState(match);
		foulState = new FoulPunishmentState(match);
		kickOffState = new OffsideState(match);
		shootoutState = new PenaltyShootoutState(match);
	}
	
}
