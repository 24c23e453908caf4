/*
 * Builds one instance of each phase or state for a game context and keeps them in final fields, so
 * the same objects are switched between rather than created again.
 */
package com.ixtarix.naturalsoccer;

public class Phases {
    public final MatchState ballPhases;
    public final PlayPhase playPhase;
    public final BallPhase ballPhase;
    public final SimulationPhase simulationPhase;
    public final GoalPhase goalPhase;
    public final SimulationState cameraPhase;
    public final ServerState effectPhase;
    public final NetworkPhase networkPhase;
    public final WaitingState menuPhase;
    public final ClientGameState replayPhase;

    /**
     * Every constructor gets the same game; several read game.sampler here, so it must be set
     * before this runs.
     */
    public Phases(GameContext game) {
        ballPhases = new MatchState(game);
        playPhase = new PlayPhase(game);
        ballPhase = new BallPhase(game);
        simulationPhase = new SimulationPhase(game);
        goalPhase = new GoalPhase(game);
        cameraPhase = new SimulationState(game);
        effectPhase = new ServerState(game);
        networkPhase = new NetworkPhase(game);
        menuPhase = new WaitingState(game);
        replayPhase = new ClientGameState<>(game);
    }
}
