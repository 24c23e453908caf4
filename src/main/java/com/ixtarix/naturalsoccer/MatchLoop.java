/*
 * Runs a match simulation without rendering, on the thread that calls run. The constructor builds
 * a GameContext with a no-op animator, gives both teams the stored player list and first
 * formation, and loads their squads. run then wires a SimulationTicker and a MatchEventHandler
 * into the context and steps it by timeStep until it is no longer active. pause and resume can be
 * called from another thread: they switch a volatile state under a lock that the loop waits on
 * while paused. Subclasses hook in through onUpdate before each step, and through onFrame, which
 * fires from the ticker and again after a delay of 2 time units following a reported event.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;

import java.io.File;
import java.util.Collections;
import java.util.Map;

public class MatchLoop {

	/**
	 * Set by the context's onEvent override and cleared at the start of each running step, so a
	 * non-null value after advance means an event arrived during that step.
	 */
	private ConfigVariants lastState;
	GameContext simulation;
	protected Map<PlayerInput, GameOptions.TeamSide> actionMap = Collections.emptyMap();
	protected float timeStep;
	private final GameConfig settings;
	/**
	 * NaN means no delayed onFrame is pending; any other value is the simulated time left before
	 * it fires.
	 */
	private float delay = Float.NaN;
	private final GameOptions replayManager;
	private volatile LoopState state = LoopState.PAUSED;
	private final Object lock = new Object();

	enum LoopState {
		RUNNING, PAUSED
	}

	/**
	 * The files are opened for writing, so a shipped file missing from local storage is first
	 * copied there from the assets; a local file already there is kept.
	 */
	protected static GameDatabase createDatabase(DataFactory gameFactory) {
		for (String name : new String[] {"info", "competitions", "teams", "players", "tactics"}) {
			if (!Gdx.files.local("database/" + name).exists()) {
				Gdx.files.internal("database/" + name).copyTo(Gdx.files.local("database/" + name));
			}
		}
		// GameDatabase takes java.io.File paths, so the local storage folder is resolved to a File
		// and each database file is named inside it.
		File dbFolder = Gdx.files.local("database").file();
		File infoPath = new File(dbFolder, "info");
		File compsPath = new File(dbFolder, "competitions");
		File teamsPath = new File(dbFolder, "teams");
		File playersPath = new File(dbFolder, "players");
		File tacticsPath = new File(dbFolder, "tactics");
		return new GameDatabase(gameFactory, infoPath, compsPath, teamsPath, playersPath, tacticsPath);
	}

	public MatchLoop(float timeStep, GameConfig settings, GameOptions replayManager, GameDatabase gameContext2) {
		this.settings = settings;
		this.replayManager = replayManager;
		// This changes the passed settings object, which run later applies to the simulation.
		settings.autoReplay = GameOptions.AutoReplayOption.OFF;
		System.out.println("Frame size in bytes: " + GameSnapshot.snapshotSize);
		this.timeStep = timeStep;
		GlobalSettings.activeScreen = FeatureFlags.forPreset();
		TimedEntity animator = new TimedEntity() {
			@Override
			public void cancel() {
			}

			@Override
			public boolean isBusy() {
				return false;
			}

			@Override
			public void update() {
			}

			@Override
			public String getName() {
				return null;
			}

			@Override
			public void activate() {
			}
		};
		// The onEvent override stores each reported config in lastState, which run checks after
		// every step to schedule a delayed onFrame.
		simulation = new GameContext(new DataFactory(), animator, NoOpGameServices.INSTANCE) {
			@Override
			public void onEvent(ConfigVariants config) {
				lastState = config;
			}
		};
		// Both teams share the same player list and the first stored formation, so the storage
		// needs at least one entry.
		replayManager.playersByTeam.clear();
		replayManager.playersByTeam.put(simulation.players.teams[0], gameContext2.storage.entries);
		replayManager.playersByTeam.put(simulation.players.teams[1], gameContext2.storage.entries);
		Formation defaultFormation = gameContext2.storage.entries.get(0);
		replayManager.substitutes[0] = defaultFormation;
		replayManager.substitutes[1] = defaultFormation;
		Squad<PlayerRecord> homeSquad = new Squad<PlayerRecord>() {
			@Override
			public PlayerRecord newPlayer() {
				return new PlayerRecord();
			}
		};
		Squad<PlayerRecord> awaySquad = new Squad<PlayerRecord>() {
			@Override
			public PlayerRecord newPlayer() {
				return new PlayerRecord();
			}
		};
		// Squads are loaded for side indices 0 and 1, then installed as the home and away teams'
		// tactical plans.
		gameContext2.dataLoader.loadSquad(homeSquad, 0, gameContext2.settings);
		gameContext2.dataLoader.loadSquad(awaySquad, 1, gameContext2.settings);
		simulation.players.teams[0].tacticalPlan = homeSquad;
		simulation.players.teams[1].tacticalPlan = awaySquad;
	}

	public MatchLoop(DataFactory gameFactory, float timeStep) {
		this(timeStep,
				GameConfig.createFromDefaults(),
				new GameOptions(gameFactory),
				createDatabase(gameFactory));
	}

	public MatchLoop(DataFactory gameFactory, GameDatabase gameContext2, float timeStep) {
		this(timeStep, GameConfig.createFromDefaults(), new GameOptions(gameFactory), gameContext2);
	}

	public void run() {
		final MatchEventHandler events = new MatchEventHandler(simulation);
		SimulationTicker ticker = new SimulationTicker(simulation) {
			@Override
			protected void onFrame(GameSnapshot frame) {
				MatchLoop.this.onFrame(frame);
			}
		};
		simulation.setup(ticker, events, null);
		// bind reads ticker.frame as it stands after setup, so the handler writes into the event
		// log of that frame object.
		events.bind(ticker.frame);
		settings.apply(simulation);
		// The action map is applied here, so a map set through setActionMap takes effect on the
		// next run.
		replayManager.setSides(actionMap);
		simulation.loadPlay(replayManager, new PlayerInput[0]);
		while (simulation.isActive()) {
			switch (this.state) {
				case RUNNING:
					// Clearing lastState and decaying the event log first makes both reflect only
					// this step.
					lastState = null;
					events.restart();
					onUpdate(timeStep);
					simulation.elapsed += timeStep;
					simulation.advance(timeStep);
					System.out.println(simulation.tactics);
					System.out.println(simulation.tactics.statsFor(simulation.players.teams[0]).goals + " : " + simulation.tactics.statsFor(simulation.players.teams[1]).goals);
					simulation.updateState();
					// Example with timeStep 0.5: an event sets delay to 2, and the counter goes
					// 1.5, 1.0, 0.5, 0, so onFrame fires four steps later. Events during the
					// countdown take the else branch and do not restart it.
					if (Float.isNaN(delay)) {
						if (lastState != null) {
							this.delay = 2;
						}
					}
					else {
						delay -= timeStep;
						if (delay <= 0) {
							delay = Float.NaN;
							onFrame(ticker.frame);
						}
					}
					break;
				case PAUSED:
					try {
						// The state is checked again under the lock, so a resume that lands
						// between the switch and the wait is not missed.
						synchronized (lock) {
							if (this.state == LoopState.PAUSED) {
								lock.wait();
							}
						}
					}
					catch (InterruptedException e) {
						// An interrupt only prints the trace; the loop then reads the state again.
						e.printStackTrace();
					}
					break;
			}
		}
	}

	protected void onFrame(GameSnapshot frame) {
	}

	protected void onEvent(Event event) {
	}

	public void onUpdate(float timeStep) {
	}

	public void pause() {
		setState(LoopState.PAUSED);
	}

	private void setState(LoopState pause) {
		// state is volatile and written under the lock, so the loop sees the change before it
		// waits.
		synchronized (lock) {
			if (this.state != pause) {
				this.state = pause;
				lock.notifyAll();
			}
		}
	}

	public void resume() {
		setState(LoopState.RUNNING);
	}

	public void setActionMap(Map<PlayerInput, GameOptions.TeamSide> map) {
		this.actionMap = map;
	}
}
