/*
 * Abstract base for one player's decision logic in a match: subclasses implement one handler per
 * ball-state type, and the shared helpers here turn those decisions into motion. Movement helpers
 * read the player's position from player.getStart() and write a desired velocity into
 * player.getEnd(). Ball actions (passTo, dribble) build a ball velocity, pass it to
 * game.moveBallTo, then update game.timing's owner and receiver, play sounds and check offside.
 * setPlayer must run before any helper that reads player, and it immediately asks game.ballState
 * to dispatch back to this behavior.
 */
package com.ixtarix.naturalsoccer;

public abstract class PlayerBehavior
{

  /**
   * One builder instance, created in the static initializer and shared by every behavior.
   */
  public static SetPieceKickBuilder helper;

  static 
  {
    helper = new SetPieceKickBuilder();
  }



  /**
   * Changes vector in place. The target speed is the original length plus Gaussian noise times
   * frontSpread, taken before the sideways and vertical noise are added because those change the
   * length. The final setLength makes those two alter only direction. Example: length 20,
   * frontSpread 2, noise 0.5 gives a final speed of 21.
   */
  public static void applyRandomSpread (final Vector32 vector, final float sideSpread,
                                        final float frontSpread, final float upSpread)
  {
    final float speed = vector.length() + MathUtil.randomGaussianBounded(1.0f) * frontSpread;
    final Vector32 offset = Vectors.obtain();
    vector.perpendicularInto(offset).scale(MathUtil.randomGaussianBounded(1.0f) * sideSpread);
    vector.add(offset);
    vector.z += MathUtil.randomGaussianBounded(1.0f) * upSpread;
    vector.setLength(speed);
  }

  /**
   * Picks the free teammate of referencePlayer that best matches a pass from origin along
   * direction. It returns null for a zero 2D direction or when no free teammate lies within 90
   * degrees. The score is 1 / (angle/PI + distSq/2025). Example: angle 0 at distance 45 scores 1,
   * and angle PI/4 at distance 22.5 scores 1 / (0.25 + 0.25) = 2, so the nearer, less aligned
   * player wins.
   */
  public static PlayerBody findPlayerTowards (final PlayerBody referencePlayer,
                                                final Vector32 direction, final Vector32 origin)
  {
    if (direction.isZero2D())
      return null;
    final Vector32 passRay = Vectors.obtain();
    PlayerBody bestTarget = null;
    // Every score is positive, so the first candidate that passes the angle test always replaces
    // this starting value.
    float bestScore = -1.0f;
    for (final PlayerBody otherPlayer : referencePlayer.team.allBodies)
    {
      if (otherPlayer == referencePlayer || !otherPlayer.isFree())
        continue;
      Vector32.subtractInto(passRay, otherPlayer.getStart(), origin);
      // acos needs a cosine in [-1, 1]; both vectors are divided by their 2D lengths.
      final float cos = direction.dot2D(passRay) / (direction.length2D() * passRay.length2D());
      final float angle = (float) Math.acos(MathUtil.clamp(cos, -1f, 1f));
      // Teammates more than 90 degrees off the direction are behind the pass and are skipped.
      if (angle > Math.PI / 2)
        continue;
      final float distSq = passRay.lengthSquared();
      // Small angles and short distances give the highest score
      final float score = 1f / ((float) Math.abs(angle / Math.PI) + distSq / (45f * 45f));
      if (score > bestScore)
      {
        bestScore = score;
        bestTarget = otherPlayer;
      }
    }
    return bestTarget;
  }

  protected final GameContext game;

  public byte role;

  
  /**
   * Body driven by this behavior; it stays null until setPlayer is called.
   */
  public PlayerBody player;

  public PlayerBehavior (final GameContext game, final byte role)
  {
    this.game = game;
    this.role = role;
  }

  /**
   * The player is assigned before accept, so the handler that the current ball state dispatches to
   * already sees the new body.
   */
  public final void setPlayer (final PlayerBody player)
  {
    this.player = player;
    game.ballState.accept(this);
  }

  /**
   * Returns false without touching the ball for a null receiver or a receiver equal to this
   * behavior's player. Pass power grows with the square root of distance, capped at 60, from 14.3
   * to 30, then is multiplied by the passer's power and powerFactor. Example: distance 15 gives
   * 15.7 * 0.5 + 14.3 = 22.15. A turn pass halves it.
   */
  protected boolean passTo (final PlayerBody passer, final PlayerBody receiver, final boolean onTurn,
                                 final float targetAngle, final float powerFactor)
  {
    if (receiver == null)
    {
      Reporter.getInstance().log("NULL PASS TO PLAYER================================================");
      return false;
    }
    if (receiver == player)
    {
      Reporter.getInstance().log("NO PASS TO SELF");
      return false;
    }
    maybeWhistle(player, false);
    maybeWhistle(receiver, false);
    final Vector32 kickDirection = Vectors.obtain();

    // kickDirection starts as the ball-to-receiver offset, and its length is the pass distance.
    Vector32.subtractReversed(kickDirection, game.physics.getStart(), receiver.getStart());
    final float distance = kickDirection.length();
    final float capDistance = 60f;
    final float minPassPower = 11f * 1.3f;
    game.config.getClass();
    game.config.getClass();
    float passPower =
      (float) ((30f - minPassPower) * Math.sqrt(Math.min(distance, capDistance) / capDistance)
               + minPassPower)
                                *
                                    passer.rightKinematics.power * powerFactor;
    if (onTurn)
      passPower /= 2f;
    // Human receivers get the ball played to where they stand now. AI receivers are led by up to
    // 15 units' worth of their current velocity.
    if (receiver.isHuman)
      kickDirection.copyFrom(receiver.getStart());
    else
    {
      final float moveImportance = Math.min(15f, distance) / 15f;
      // When the receiver's y velocity has a different sign from the team side's sign, only a
      // quarter of the lead is used.
      final boolean neverCrossing =
        Math.signum(receiver.getEnd().y) != receiver.team.side.sign;
      final Vector32 intendedMovement =
        Vectors.obtainCopy(receiver.getEnd()).scale(neverCrossing ? moveImportance * 0.25f
                                                                  : moveImportance);
      final float pT =
        MathUtil.circleIntersectionTime(kickDirection, receiver.getStart(), intendedMovement,
                                        game.physics.getStart(), passPower);
      // NaN means no intercept at this pass power, so the pass falls back to the receiver's
      // current position. Otherwise kickDirection is used from here on as the target point.
      if (Float.isNaN(pT))
        kickDirection.copyFrom(receiver.getStart());
      else
      {
        game.penaltyArea.nudgeInside(kickDirection, 0.5f);
        // If an opposing outfield player blocks the line from the ball, the lead point is dropped
        // for the receiver's current position.
        if (game.timing.isLineBlocked(game.physics.getStart(), kickDirection,
                                     player.team.opponent.outfieldBodies, player))
          kickDirection.copyFrom(receiver.getStart());
      }
    }
    // Turns the chosen target point back into a ball-to-target vector before giving it the pass
    // power.
    Vector32.subtractReversed(kickDirection, game.physics.getStart(), kickDirection);
    kickDirection.setLength(passPower);
    // Loft grows with the square of distance up to 80: a distance of 40 gives z = 0.5 * 9 = 4.5,
    // then a random 0 to 10 percent increase. The lift is added after setLength, so lofted passes
    // leave faster than passPower.
    final float zRatio = Math.min(distance, 80f) / 80f;

    kickDirection.z = zRatio * (18f * zRatio);
    kickDirection.z = (float) (kickDirection.z * (1 + 0.1 * Math.random()));
    if (targetAngle > 0f)
      kickDirection
        .rotate((float) (Math.toRadians(targetAngle) * MathUtil.randomGaussianBounded(1f)));
    game.moveBallTo(kickDirection);
    game.blockBallReceivers();
    // The passer gets the NO_BALL_RECEIVING state, with 1 for a turn pass instead of 0.3.
    if (onTurn)
      player.receiveBall(1f, PlayerBody.ReceptionState.NO_BALL_RECEIVING);
    else
      player.receiveBall(0.3f, PlayerBody.ReceptionState.NO_BALL_RECEIVING);
    game.physics.setLength(0.5f);
    // Ownership stays with the passer, and the intended receiver is recorded separately in timing.
    game.timing.changeBallOwner(player, 0f);
    game.timing.receiver = receiver;
    game.referee.playSound(AudioController.SoundEvent.PASS, 0.5f);
    game.contacts.recordPass(player, receiver);
    return true;
  }

  /**
   * Does nothing while the player cannot receive. The player is sent toward the point on the
   * ball's path nearest them, or toward the ball if the projection fails.
   */
  protected void holdBall ()
  {
    if (!player.canReceive())
      return;
    final Vector32 movementTarget = Vectors.obtain();
    if (!Vector32.projectOntoRay(movementTarget, game.physics.getStart(), game.physics.getEnd(), player.getStart()))
      movementTarget.copyFrom(game.physics.getStart());
    final Vector32 targetVector = Vectors.obtainCopy(movementTarget);
    targetVector.z = 0;
    // targetVector is passed as the output of the intercept computation. When no intercept exists
    // at the player's speed, it is reset to the projected point.
    final boolean isInterceptable =
      !Float.isNaN(MathUtil.circleIntersectionTime(targetVector, game.physics.getStart(),
        game.physics.getEnd(), player.getStart(), player.rightKinematics.speed));
    if (!isInterceptable)
      targetVector.copyFrom(movementTarget);
    moveDirectly(targetVector, player.rightKinematics.speed);
  }

  /**
   * targetVelocity is used as a target position, and height is ignored. Within 1 unit of the
   * target, the velocity is scaled by the distance so the player eases in: speed 6 at distance 0.5
   * gives 3. Below 0.01 the velocity is zeroed.
   */
  protected void moveTo (final Vector32 targetVelocity, final float speed)
  {
    final Vector32 moveTo = Vectors.obtainCopy(targetVelocity);
    moveTo.z = 0f;

    moveTo.subtract(player.getStart());
    final float currentSpeed = moveTo.length();
    moveTo.setLength(speed);
    if (currentSpeed < 1f)
    {
      if (currentSpeed < 0.1 * 0.1)
        moveTo.copyFrom(Vector32.ZERO);
      moveTo.scale(currentSpeed);
    }
    player.getEnd().copyFrom(moveTo);
  }

  /**
   * Same as moveTo but always at full speed, so the player does not slow down near the target.
   */
  protected void moveDirectly (final Vector32 targetVelocity, final float speed)
  {
    final Vector32 moveTo = Vectors.obtainCopy(targetVelocity);
    moveTo.z = 0f;

    moveTo.subtract(player.getStart());
    moveTo.setLength(speed);
    player.getEnd().copyFrom(moveTo);
  }

  /**
   * Searches this player's teammates, measuring from the ball's position.
   */
  public PlayerBody findPlayerInDirection (final Vector32 direction)
  {
    return findPlayerTowards(player, direction, game.getBallPosition());
  }

  /**
   * Compares the ball's start z, not its speed, against 1.85, or against 2.22 when isChase raises
   * it by 20 percent.
   */
  protected boolean isSlow (final boolean isChase)
  {
    game.config.getClass();
    final float sqThreshold = 1.85f * (isChase ? 1.2f : 1f);
    final float velocityZ = game.physics.getStart().z;
    return velocityZ < sqThreshold;
  }

  protected void moveToTarget (final boolean disableNaturalMotion)
  {
    // Full speed when ballDistSq exceeds 2.25; cruise speed when closer.
    final float moveSpeed =
      player.ballDistSq > 2.25f ? player.rightKinematics.speed : player.rightKinematics.cruiseSpeed;
    moveInPosition(disableNaturalMotion,  moveSpeed);
  }

  protected void moveInPosition (final boolean disableNaturalMotion,  final float speed)
  {
    // While the ball moves faster than 1.85, humans head to the ball and AI players head to the
    // kickoff landing point. Otherwise disableNaturalMotion chooses between the easing moveTo and
    // the full-speed moveDirectly.
    if (game.physics.getEnd().length() > 1.85f)
    {
      moveTo(player.isHuman ? game.getBallPosition() : game.kickoff.physics.getLandingPoint(), speed);
    }
    else
    {
      if (disableNaturalMotion)
        moveTo(game.getBallPosition(), speed);
      else
        moveDirectly(game.getBallPosition(), speed);
    }
  }

  protected void moveToBall ()
  {
    // Speed scales linearly with ballDistSq below 1: a value of 0.25 gives a quarter of top speed.
    final float proportion = player.ballDistSq > 1f ? 1f : player.ballDistSq / 1f;
    final float speed = player.rightKinematics.speed * proportion;

    final Vector32 chase = game.getBallPosition();
    moveTo(chase, speed);
  }

  /**
   * All four conditions must hold. The distance limit tightens from 2.25 to 1, and the height
   * limit loosens, when disableNaturalMotion is set.
   */
  protected boolean shouldChase (final boolean disableNaturalMotion)
  {
    return !game.timing.isBallOwnerRestricted()
                                         &&
                                             player.ballDistSq <=
                                                 (disableNaturalMotion ? 1f : 2.25f)
                                             &&
                                             (player.isFree() || player.action == player.reception.idle)
                                             && isSlow(disableNaturalMotion);
  }

  /**
   * Frame-rate independent decay that scales the player's own velocity in place and returns that
   * same vector. Over a delta of 1 the velocity keeps 0.1 percent; over a delta of 0.5 it keeps
   * about 3.2 percent.
   */
  protected Vector32 getBrakingVelocity ()
  {
    final double dampenCoefficient = 0.001;
    return player.getEnd().scale((float) Math.pow(dampenCoefficient, game.delta));
  }

  /**
   * Also scales the player's current velocity in place, with base 0.01 + 0.2 * wanderX raised to
   * the frame delta, and does not steer toward anything. Example: wanderX 0.5 keeps 11 percent per
   * unit of time.
   */
  protected Vector32 chaseBall ()
  {
    final float damping = (float) Math.pow(0.01 + player.wanderX * 0.2, game.delta);

    return player.getEnd().scale(damping);
  }

  /**
   * Rewrites target in place as a shot velocity. A low ball, below 0.925, near the reference line
   * y = goalY can get up to (1 + stretch) times the base 25 * power. The boost falls off with the
   * squared offset and is gone at half goalCenterWidth away.
   */
  protected void aimKick (final Vector32 target)
  {
    final float speedRatio = game.physics.getStart().z;
    float velocityModifier = 1f;
    game.config.getClass();
    if (speedRatio < 1.85f / 2f)
    {
      final float goalCenterWidth = game.config.goalAreaLength * 1.3f;
      final float goalCenterX = goalCenterWidth / 2f;
      float goalY =
        player.team.side == AttackDirection.Side.UP_FIELD ? goalCenterWidth
                                                                    : game.config.pitchLength
                                                                      - goalCenterWidth;
      final float deviation = (game.physics.getStart().y - goalY) / goalCenterX;

      final float m = deviation * deviation;
      if (m < 1f)
        velocityModifier = 1f + (1f - m) * game.config.stretch;
    }

    target.setLength(25f * player.rightKinematics.power * velocityModifier);

    // Untackleable players get Gaussian spread of up to 45 - 40 * accuracy degrees, which is 5
    // degrees at accuracy 1.
    final boolean randomizeAim = !player.isTackleable();
    if (randomizeAim)
      target
        .rotate((float) (Math.toRadians(45f - 40f * player.rightKinematics.accuracy) * MathUtil
          .randomGaussianBounded(1f)));
    // s is the ball's height relative to 1.85. Height 0 aims 6 up, and height 1.85 aims 2 down
    // with the whole vector scaled to 0.7.
    final float s = game.physics.getStart().z / 1.85f;
    target.z = 6f - s * 8f;
    if (randomizeAim)
      target.z += MathUtil.randomGaussianBounded(1f) * (8f - 5f * player.rightKinematics.accuracy);
    target.scale(1f - 0.3f * s);
  }

  /**
   * Returns false when the ball sits in a corner zone within 20 of the team's end line (y = 0 for
   * UP_FIELD, pitchLength for DOWN_FIELD) and within 10 of x = 0 or x = goalWidth. Any other side
   * value throws.
   */
  protected boolean isInPlay ()
  {
    boolean ret = true;
    final Vector32 ballPosition = game.physics.getStart();
    switch (player.team.side)
    {
      case UP_FIELD:
        ret =
          !(ballPosition.y < 20f && (ballPosition.x < 10f || ballPosition.x > game.config.goalWidth - 10f));
        break;
      case DOWN_FIELD:
        ret =
          !(ballPosition.y > game.config.pitchLength - 20f && (ballPosition.x < 10f || ballPosition.x > game.config.goalWidth - 10f));
        break;
      default:
        throw new Error();
    }
    return ret;
  }

  /**
   * Distance along y from the ball to the team's end line, using the same line per side as
   * isInPlay.
   */
  protected float getDistanceToGoal ()
  {
    final Vector32 ballPosition = game.physics.getStart();
    float ret;
    switch (player.team.side)
    {
      case UP_FIELD:
        ret = ballPosition.y;
        break;
      case DOWN_FIELD:
        ret = game.config.pitchLength - ballPosition.y;
        break;
      default:
        throw new Error();
    }
    return ret;
  }

  protected GoalFrame getFormationPoint ()
  {
    return game.penaltyArea.goalFor(player.team.side.opposite());
  }

  /**
   * The strategy's target is clamped by the offside logic before the player is moved there with
   * easing.
   */
  protected void moveToHomePosition ()
  {
    final Vector32 target = Vectors.obtain();
    player.team.strategy.setBallTarget(target, player);
    game.offside.clampToOffside(target, player.team);
    moveTo(target, player.rightKinematics.speed);
  }

  /**
   * Acts only while game.isStopped() is true. override skips the isOffside test but still requires
   * a positive offside amount, a non-human player and a player who is not the current holder.
   */
  public void maybeWhistle (final PlayerBody player, final boolean override)
  {
    if (!game.isStopped())
      return;
    if ((override || game.offside.isOffside(player))
        && game.offside.offsideAmount(player) > 0f && !player.isHuman
        && game.timing.holder != player)
    {
      game.referee.playSound(AudioController.SoundEvent.WHISTLE, 0.5f);
      game.setBallState(game.states.kickOffState.begin(player));
    }
  }

  public void dribble (final Vector32 targetVel, final float speed)
  {
    // The ball takes the player's direction at the given speed, keeps its current vertical
    // velocity (cut to a third if rising), and gets a fixed 1.5 lift when it is low and the player
    // runs faster than cruise speed.
    final Vector32 dribbleTarget = Vectors.obtainCopy(targetVel);
    dribbleTarget.setLength(speed);
    dribbleTarget.z = game.physics.getEnd().z;
    if (dribbleTarget.z > 0)
      dribbleTarget.z = dribbleTarget.z * 0.33f;
    game.config.getClass();
    final float dribbleLift = 1.5f;
    if (game.physics.getStart().z < 0.1 + 0.16f
        && speed > player.rightKinematics.cruiseSpeed)
      dribbleTarget.z = dribbleLift;

    // A ball moving faster than 21 (441 squared) keeps 30 percent of its speed: a new 10 against a
    // current 25 becomes 14.5.
    if (game.physics.getEnd().lengthSquared() > 441f)
    {
      final float currentMagnitude = dribbleTarget.length();
      final float targetMagnitude =
        (0.7f * currentMagnitude + 0.3f * game.physics.getEnd().length());
      dribbleTarget.scale(targetMagnitude / currentMagnitude);
      player.receiveBall(0.3f, PlayerBody.ReceptionState.NO_BALL_RECEIVING);
    }
    game.moveBallTo(dribbleTarget);
    game.physics.setLength(0.9f);
    if (game.config.assistMode.isAssisted())
      game.referee.playSound(AudioController.SoundEvent.DRIBBLE, 0.5f);
    game.timing.changeBallOwner(player, 0.3f);
    // Records where the dribble touch happened and clears any pending pass receiver.
    game.timing.ballSpot.copyFrom(game.physics.getStart());
    game.timing.receiver = null;
    maybeWhistle(player, false);
  }

  /**
   * Subclasses supply one handler per ball-state type. The current state reaches them through
   * game.ballState.accept, as in setPlayer and onStateChange.
   */
  public abstract void handleCycle (final CycleState state);

  public abstract void handleJump (JumpState state);

  public abstract void handleShoot (final ShootState state);

  public abstract void handlePass (final PassState state);

  public abstract void handleSetPiece (SetPieceState state);

  public abstract void handleWhistle (WhistleState state);

  public abstract void handleIdle (OpenPlayState state);

  public abstract void handlePursuit (PursuitState state);

  public abstract void handleKick (KickState kickState);

  public abstract void handleRestart (RestartState state);

  /**
   * Per-frame hook; the default does nothing.
   */
  public void update ()
  {
  }

  public void onApproach (final ApproachState state)
  {
  }

  public void onTackle (final DiveState state)
  {
    if (game.timing.isBallOwnerRestricted())
      state.reset();
  }

  public void onOpponentApproach (final EndOfPeriodState state)
  {
    // Before a wanderX-dependent threshold, or while the game is inactive, the player only
    // decelerates. After it, the player heads to (-5, pitch centre y), ramping from 0 to 75
    // percent of top speed over 1.5 timer units: wanderX 0.5 and timer 2.5 give 25 percent.
    final float threshold = 1.0f + player.wanderX * 2.0f;
    if (state.timer < threshold || !game.isActive())
    {
      chaseBall();
    }
    else
    {
      final Vector32 fallback =
            Vectors.obtainWith(-5f, game.config.pitchCenter.y, 0.0f);
      final float maxSpeed = player.rightKinematics.speed;
      moveTo(fallback, Math.min(0.75f, (state.timer - threshold) / 2.0f) * maxSpeed);
    }
  }

  public void onLaunch (final LaunchState state)
  {
  }

  public void onRhythm (final RhythmState state)
  {
  }

  public void onIdle (final IdleState state)
  {
  }

  public void onGuard (final GuardState state)
  {
  }

  public void onLooseBall (final GoalCelebrationState state)
  {
    // Humans, ineligible players and receivers just decelerate. The scorer returns to formation
    // unless it was an own goal. Others return to formation slowly after an own goal, or gather
    // near the scorer with an x offset of (wanderX - 0.5) * 7. With no scorer, non-scorers get no
    // new velocity.
    if (player.isHuman || !state.isCelebrationEligible(player) || player.isReceiving()) {
      chaseBall();
      return;
    }
    final PlayerBody scorer = state.scorer;
    final boolean ownGoal = state.isOwnGoal();

    if (player == scorer) {
      if (ownGoal) {
        chaseBall();
      } else {
        final Vector32 position = Vectors.obtain();
        player.team.strategy.setFormationTarget(position, player, false);
        moveTo(position, player.rightKinematics.speed);
      }
    } else if (scorer != null) {
      if (ownGoal) {
        final Vector32 position = Vectors.obtain();
        player.team.strategy.setFormationTarget(position, player, false);
        moveTo(position, player.rightKinematics.speed * 0.7f);
      } else {
        final Vector32 position = Vectors.obtainCopy(scorer.getStart());
        final float spread = (player.wanderX - 0.5f) * 7.0f;
        final float falloff = 0.2f * player.wanderX;
        position.x += spread;
        moveTo(position, player.rightKinematics.speed * 0.7f + falloff);
      }
    }
  }

  public void onStateChange (final DelayedTransition state)
  {

    // When the delayed state is the current ball state, it is dispatched again so the concrete
    // handler runs. Otherwise only a player in the cycle action decelerates.
    if (state.delayedState != game.ballState)
    {
      if (player.action == player.reception.cycle)
      {
        chaseBall();
      }
    }
    else
    {
      game.ballState.accept(this);
    }
  }

  public void onFreeKick (final FoulPunishmentState state)
  {
    // Only the offender of a persistent, escalated foul walks to (-5, pitch centre y), and
    // punishmentDue is set once within 1 unit; everyone else decelerates.
    if (!state.isPersistent() || !state.isEscalated() || player != state.offender) {
      chaseBall();
      return;
    }
    final Vector32 kickOffMark =
      Vectors.obtainWith(-5f, game.config.pitchCenter.y, 0f);
    moveTo(kickOffMark, player.rightKinematics.speed * 0.7f);
    if (player.getStart().distanceTo(kickOffMark) < 1f)
      state.punishmentDue = true;
  }

  /**
   * The default just decelerates the player.
   */
  public void onBallStopped (final OffsideState state)
  {
    chaseBall();
  }

  public void onTimeout (final PenaltyShootoutState state)
  {
    chaseBall();
  }

  public void onDiveAction (final DiveAction state)
  {
  }
}
