/*
 * Owns one match. The constructor builds every subsystem with a reference to this object, and
 * setup wires audio, crowd, ball and bodies. loadPlay starts a match, endMatch finishes it, and
 * advance runs each frame to step the noise generator and then the current Phase. Ball play is a
 * state machine driven through setBallState, which records the previous state, resets elapsed,
 * enters the new state, and refreshes the kick target and team tactics. Subsystems share public
 * fields such as time, ballState and config, and setup must run before loadPlay or kick because
 * both use objects it creates.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.utils.Json;

public class GameContext {
  public final DataFactory config;
  public final Timed environment;
  public final GameServices stats;
  public final Vector32 position;
  private final Vector32 velocity;
  private final Vector32 acceleration;
  private final Vector32 force;
  public float scale;
  public boolean enabled;
  public final ActorList actors;
  public StateListener logger;
  public float elapsed;
  public AudioController referee;
  public CrowdController rules;
  public Ball kickoff;
  public SnapshotListener setPieces;
  public Lifecycle phase;
  public Steppable ui;
  public final NoiseGenerator events;
  public final AttackDirection penaltyArea;
  public final TeamManager players;
  public final BodySimulation ballFinder;
  public final TacticalAi timing;
  public final StateRegistry states;
  private boolean inPlay;
  public final KickController ballController;
  public final BulletTime goalDetector;
  public BallState ballState;
  public BallState prevBallState;
  public MatchStatistics tactics;
  public MatchClock strategy;
  public Referee planner;
  public EventQueue formation;
  public FadeTimer substitutions;
  public VelocityAdjuster fouls;
  public ReplayPlayback sampler;
  public final PassStatsTracker contacts;
  public final Phases stateStack;
  /**
   * The phase that advance and updateState delegate to; it starts at ballPhases and changes
   * through setState, which loadPlay forces by nulling it first.
   */
  private Phase currentState;
  public PlayerInput[] inputs;
  public final Oscillator physics;
  public final CameraRig collisions;
  public PlayerBehavior homeAi;
  public PlayerBehavior awayAi;
  public final DisplayOptions view;
  public MatchResult io;
  private boolean active;
  public float timeScale;
  /**
   * Read by Cooldown to set and check its deadline, and copied into FrameRunner snapshots.
   */
  public float time;
  public float delta;
  public float gameClock;
  public float lastTick;
  public int frameIndex;
  public final OffsideTracker offside;
  public final Json serializer = new Json();
  /**
   * The game runs as the free trial; match duration is then fixed to 2×5 (GameConfig.apply).
   * GameApp sets it from platform.license before each match.
   */
  public boolean trial;

  /**
   * config, environment and stats are assigned before any subsystem is built, so subsystem
   * constructors can read them, but subsystems created later in this list are still null while
   * earlier ones are constructed. referee, rules, kickoff, phase, ui, io and inputs stay null
   * until setup or loadPlay.
   */
  public GameContext(DataFactory config, Timed environment, GameServices stats) {
    this.position = new Vector32();
    this.velocity = new Vector32();
    this.acceleration = new Vector32();
    this.force = new Vector32();
    this.scale = 1.0F;
    this.enabled = true;
    this.actors = new ActorList();
    this.logger = new NoOpStateListener();
    this.events = new NoiseGenerator();
    this.inPlay = true;
    this.config = config;
    this.environment = environment;
    this.stats = stats;
    this.penaltyArea = new AttackDirection(this);
    this.players = new TeamManager(this);
    this.ballFinder = new BodySimulation(this);
    this.timing = new TacticalAi(this);
    this.states = new StateRegistry(this);
    this.ballController = new KickController(this);
    this.goalDetector = new BulletTime(this);
    this.tactics = new MatchStatistics(this);
    this.strategy = new MatchClock(this);
    this.planner = new Referee(this);
    this.formation = new EventQueue(this);
    this.substitutions = new FadeTimer(this);
    this.fouls = new VelocityAdjuster(this);
    this.offside = new OffsideTracker(this);
    // The replay buffer size comes from config and is 1024 with the defaults.
    this.sampler = new ReplayPlayback(this, config.bufferSize);
    this.contacts = new PassStatsTracker(this);
    this.stateStack = new Phases(this);
    this.currentState = this.stateStack.ballPhases;
    this.physics = new Oscillator(config.ballRadius);
    this.collisions = new CameraRig(this);
    this.collisions.follow(this.physics);
    this.homeAi = new ShootingAction(this);
    this.awayAi = new GoalieBehaviour(this);
    this.view = new DisplayOptions();
    this.view.setLocked(false);
    this.view.setText((String)null);
    this.view.setEnabled(true);
  }

  public void setup(Lifecycle phase, AudioController audio, Steppable ui) {
    this.phase = phase;
    this.ui = ui;
    // A null audio controller is replaced by a no-op one, so kick can play the whistle without a
    // null check.
    this.referee = (AudioController)(audio == null ? new NoOpAudioController() : audio);
    this.rules = new CrowdController(this, this.config.enableCollisions);
    this.kickoff = new Ball(this);
    this.ballFinder.createBodies();
    this.collisions.follow(this.physics);
    this.players.onRefresh();
    phase.update();
    this.timing.loadTeamPlayers();
    this.stats.flush();
  }

  public void advance(float delta) {
    this.events.update(delta);
    this.currentState.update(delta);
  }

  public void updateState() {
    this.currentState.pause();
  }

  /**
   * Enters the target through the shared timed transition, configured with 2.0, the current state
   * and the target. prevBallState is set to the state before the kick, and a later setBallState
   * made while the transition is current does not overwrite it.
   */
  public void kick(BallState state, boolean whistle) {
    if (whistle) {
      this.referee.playSound(AudioController.SoundEvent.WHISTLE, 0.3F);
    }

    DelayedTransition timedTransition = this.states.timedTransition;
    timedTransition.configure(2.0F, this.ballState, state);
    this.setBallState(timedTransition);
  }

  /**
   * Returns the oscillator's start vector itself, not a copy, so changing it changes what later
   * calls return.
   */
  public Vector32 getBallPosition() {
    return ((Oscillator)this.physics).startPos;
  }

  /**
   * Passes the ball's own start vector as the origin, so the path runs from the ball's current
   * start.
   */
  public void moveBallTo(Vector32 position) {
    this.setBallPath(this.physics.getStart(), position);
  }

  public void moveBallSticky(Vector32 position, boolean sticky) {
    this.moveBallTo(position);
    this.timing.ballInPlay = sticky;
  }

  public void setBallPath(Vector32 from, Vector32 to) {
    this.kickoff.place(from, to, 0.0F);
    // The oscillator's start and end are overwritten after placing the ball, so they match the
    // path's two points.
    this.physics.getStart().copyFrom(from);
    this.physics.getEnd().copyFrom(to);
  }

  public void tweenBallPath(Vector32 from, Vector32 to, float t) {
    this.kickoff.place(from, to, t);
    // Unlike setBallPath, the oscillator's end receives the velocity at t, not the target point.
    this.kickoff.physics.positionAtTime(t, this.physics.getStart());
    this.kickoff.physics.velocityAtTime(t, this.physics.getEnd());
  }

  public void resetDribble() {
    this.ballController.update();
  }

  /**
   * Setting the phase that is already current does nothing, so start2 runs only on a real change.
   */
  public void setState(Phase state) {
    if (this.currentState != state) {
      this.currentState = state;
      state.start2();
    }

  }

  public Phase getState() {
    return this.currentState;
  }

  public boolean isStopped() {
    return this.ballState == this.states.throwInState;
  }

  /**
   * Corners count here, but isInPlay negates only isStopped, so it still reports a corner as in
   * play.
   */
  public boolean isDeadOrSetPiece() {
    return this.isStopped() || this.ballState == this.states.cornerState;
  }

  public boolean isInPlay() {
    return !this.isStopped();
  }

  public void stopPlay() {
    this.setBallState(this.states.throwInState);
  }

  /**
   * While the timed transition is current, prevBallState is left alone, so leaving the transition
   * keeps the state from before it; elapsed restarts at 0 on every call, including one that
   * re-enters the same state.
   */
  public void setBallState(BallState state) {
    if (this.ballState != this.states.timedTransition) {
      this.prevBallState = this.ballState;
    }

    this.ballState = state;
    this.elapsed = 0.0F;
    this.ballState.onEnter();
    this.ballController.clearTarget();
    this.timing.updateTeamTactics();
  }

  public void setAllControls(boolean enabled) {
    for (Team team : this.players.teams) {
      team.roleAssigner.setEnabled(enabled);
    }
  }

  public void blockBallReceivers() {
    // 1.1 times tackleDistance: with the default 0.5625 this is 0.61875, compared directly with
    // each player's squared ball distance.
    float threshold = 1.1F * this.config.tackleDistance;

    // The list is ordered by distance, so stop at the first player beyond the threshold.
    for (PlayerBody player : this.ballFinder.playersByC) {
      if (!(player.ballDistSq > threshold)) {
        // Human players within range are passed over but do not end the scan.
        if (!player.isHuman) {
          player.receiveBall(0.5F, PlayerBody.ReceptionState.NO_BALL_RECEIVING);
        }
      } else {
        return;
      }
    }

  }

  /**
   * Walks every body in list order and never stops early, unlike blockBallReceivers.
   */
  public void applyToPlayers(float delta, PlayerBody.ReceptionState state, boolean includeHumans) {
    for (PlayerBody player : this.ballFinder.bodies) {
      if (includeHumans || !player.isHuman) {
        player.receiveBall(delta, state);
      }
    }

  }

  public void resolveShot(PlayerBody shooter, PlayerBody other, Team team, Vector32 point, float power) {
    // Captured before setBallState below replaces ballState, so the shootout check still sees the
    // state at the moment of the goal.
    boolean shootout = this.ballState == this.states.shootoutState;
    this.tactics.recordGoal(team);
    this.fouls.adjustVelocities();
    this.phase.hide();
    // team is the side credited with the goal; a shooter from the other side makes it an own goal.
    boolean ownGoal = shooter.team != team;
    PlayerAction playerAction = new PlayerAction(GameTime.fromClock(this.strategy), team.getTacticalPlan(), shooter.getSteering(), (PlayerRecord)null, ownGoal, point, power);
    Team opponent = team.opponent;
    this.states.offsideState.setKickoffTeam(opponent);
    GoalCelebrationState keeperState = this.states.keeperState;
    keeperState.begin(shooter, playerAction, shootout);
    this.setBallState(keeperState);
    // Control is switched off for every team once the celebration state has been entered.
    this.setAllControls(false);
    if (shootout) {
      this.states.shootoutState.onKicked(team);
    }

    this.contacts.onTouch(shooter);
    // Goal achievements count only for a non-own goal by a team that hasSetPiece while its
    // opponent does not. The award for scoring from outside the area also needs the point to be
    // inside the field but outside this team's penalty area.
    if (!ownGoal && team.hasSetPiece() && !opponent.hasSetPiece()) {
      this.stats.getAchievements().unlock(AchievementService.AchievementId.SCORE_FIRST_GOAL);
      this.stats.getAchievements().addProgress(AchievementService.AchievementId.SCORE_10_GOALS, 1);
      this.stats.getAchievements().addProgress(AchievementService.AchievementId.SCORE_100_GOALS, 1);
      this.stats.getAchievements().addProgress(AchievementService.AchievementId.SCORE_1000_GOALS, 1);
      this.stats.getAchievementListener().save();
      if (!this.penaltyArea.isInPenaltyArea(team.side, point) && this.penaltyArea.isInField(point)) {
        this.stats.getAchievements().unlock(AchievementService.AchievementId.SCORE_FROM_OUTSIDE_THE_AREA);
        this.stats.getAchievementListener().flush();
      }
    }

    // team becomes the side that hasSetPiece, preferring the scorer and falling back to the
    // opponent, or null when neither does.
    if (!team.hasSetPiece()) {
      team = opponent.hasSetPiece() ? opponent : null;
    }

    // dispose runs only when that side alone hasSetPiece and trails on goals after this goal has
    // been recorded.
    if (team != null && !team.opponent.hasSetPiece() && this.tactics.statsFor(team).goals < this.tactics.statsFor(team.opponent).goals) {
      this.stats.getAchievementListener().dispose();
    }

    this.onEvent(new ConfigVariants.FirstVariant());
  }

  public void onEvent(ConfigVariants event) {
  }

  /**
   * inputs is assigned in loadPlay, so calling this earlier fails on a null array.
   */
  public void updateInputs() {
    for (PlayerInput input : this.inputs) {
      input.resetButtons();
    }

  }

  /**
   * Starts the clock, referee and environment timer with config.playerCount and builds one
   * ActionSlot per input on each side. It then assigns players and formations, chooses the inputs,
   * and prepares the offside kickoff state with the two tactical plan names joined by a colon.
   * Finally it resets counters, replay, crowd, actors, achievements and highlights before marking
   * the match active. teams must hold at least teamCount entries, and options must supply players
   * for each side index.
   */
  public void loadPlay(GameOptions options, PlayerInput[] inputs) {
    this.strategy.start(this.config.playerCount);
    this.planner.start();
    this.environment.getTimer().start(this.config.playerCount);

    int i;
    Team team;
    PlayerInput[] playersBySide;
    int i1;
    for(i = 0; i < this.config.teamCount; ++i) {
      team = this.players.teams[i];
      playersBySide = options.getPlayersBySide(i);
      ActionSlot[] slots = new ActionSlot[playersBySide.length];
      i1 = 0;

      for(PlayerInput player : playersBySide) {
        // Each slot switches players automatically only when autoMode is AUTO, and autoMove
        // follows the assist mode.
        ActionSlot formationSlot = new ActionSlot(this, player, (byte)player.playerNumber, GameOptions.PlayerSwitching.AUTO.equals(this.config.autoMode));
        formationSlot.autoMove = this.config.assistMode.isAssisted();
        slots[i1] = formationSlot;
        ++i1;
      }

      team.applySetPieces(slots);
    }

    this.homeAi.update();
    this.awayAi.update();

    for(i = 0; i < this.config.teamCount; ++i) {
      this.players.teams[i].players = options.playersByTeam.get(this.players.teams[i]);
      this.players.teams[i].strategy.setFormation(options.substitutes[i]);
    }

    this.players.prepareTeams();
    // Outside open play, every player from options supplies input; otherwise the inputs argument
    // is used.
    this.inputs = !this.players.openPlay ? options.getAllPlayers() : inputs;
    this.timing.reset();
    this.states.offsideState.prepare(this.planner.getAdvantageTeam(), this.players.teams[0].tacticalPlan.name + " : " + this.players.teams[1].tacticalPlan.name);
    this.setBallState(this.states.offsideState);
    this.tactics.resetCounters();
    // Clearing currentState first makes setState call start2 on ballPhases even when it is already
    // the current phase.
    this.currentState = null;
    this.setState(this.stateStack.ballPhases);
    this.sampler.reset();
    this.phase.invalidate();
    this.rules.reset();
    this.actors.clear();
    this.stats.getAchievementListener().reset();
    this.penaltyArea.reset();
    this.offside.setEnabled(this.config.offside);
    PlayerBehavior.helper.reset();
    this.setActive(true);
  }

  public boolean isActive() {
    return this.active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  /** A match ended by quitting has no result. */
  public void endMatch(boolean quit) {
    // io is still set while the logger runs; it is cleared only afterwards, and only on a quit.
    this.logger.onStateChanged(this, quit);
    if (quit) this.io = null;
    this.stats.getAchievementListener().clear();
    this.setActive(false);
  }

  // Leaving play parks the current phase in the menu phase so it can be resumed.
  public void setInPlay(boolean inPlay) {
    this.inPlay = inPlay;
    if (!inPlay) {
      // The guard keeps menuPhase from being stored as its own resume target when play is left
      // twice in a row.
      if (this.currentState != this.stateStack.menuPhase) {
        this.stateStack.menuPhase.opponentState = this.currentState;
      }

      this.setState(this.stateStack.menuPhase);
    } else if (this.stateStack.menuPhase.opponentState != null) {
      this.setState(this.stateStack.menuPhase.opponentState);
    }

  }
}
