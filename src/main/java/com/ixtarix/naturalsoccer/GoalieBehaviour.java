/*
 * Runs a goalkeeper's AI. It places the keeper in front of the goal, picks a response to an
 * incoming ball, makes saves by catching or deflecting, and plays the ball on while holding it.
 * Each handleX method handles one game state. handleCycle is the main loop: while the ball moves
 * and the keeper can receive, it tries tryClearance, then tryIntercept, then tryCutOut, and
 * otherwise falls back to moveToGoalPosition. A catch goes through holdBall, and a later
 * handleCycle pass kicks or passes the held ball. The diveCooldowns, the interceptTimes scratch
 * buffer and dribbleController are state shared across these calls.
 */
package com.ixtarix.naturalsoccer;

public class GoalieBehaviour extends PlayerBehavior
{
	/**
	 * Widens the sideways tracking window of computeGoalLinePosition by this much on each side of
	 * the goal area.
	 */
	private static final float MC_BOX_MARGIN = 5;
	/**
	 * One cooldown per team index. handleCycle only calls tryCutOut while this one is running, and
	 * it restarts it whenever it falls back to the goal position.
	 */
	private final Cooldown[] diveCooldowns = {new Cooldown(game, 0.5f), new Cooldown(game, 0.5f)};
	/**
	 * Scratch buffer filled by solveTimesAtHeight in tryClearance; only index 1 is read.
	 */
	private final float[] interceptTimes = new float[2];

	public GoalieBehaviour(GameContext game)
	{
		super(game, (byte) -1);
		this.dribbleController = new DirectionTracker(game);
	}

	@Override
	public void handleIdle(OpenPlayState state)
	{
		player.action.accept(this);
	}

	protected void moveToGoalPosition()
	{
		Vector32 target = Vectors.obtain();
		computeGoalLinePosition(game, player, target);
		moveTo(target, player.rightKinematics.speed);
	}

	/**
	 * Follows the ball sideways across the goal mouth and steps further out
	 * the farther away the ball is.
	 */
	public static void computeGoalLinePosition(GameContext game, PlayerBody player, Vector32 retVal)
	{
		GoalFrame goal = game.penaltyArea.goalFor(player.team.side.opposite());
		Vector32 ballPos = game.physics.getStart();
		float offsetX = ballPos.x - goal.goalCenter.x;
		// Clamps the ball's sideways offset, then scales it into a ratio of -0.5..0.5. With
		// goalAreaLength 20: offset clamped to ±15, divided by 30, times 19 gives up to ±9.5 from
		// the pitch centre x.
		float ratioX = MathUtil.clamp(offsetX, -(game.config.goalAreaLength / 2 + MC_BOX_MARGIN), game.config.goalAreaLength / 2 + MC_BOX_MARGIN);
		ratioX /= game.config.goalAreaLength + MC_BOX_MARGIN * 2;
		float x = ratioX * (game.config.goalAreaLength - 1) + game.config.pitchCenter.x;
		float offsetY = ballPos.y - goal.goalCenter.y;
		float distY = Math.abs(offsetY);
		float maxDist = game.config.pitchLength * 1;
		float ratioY = MathUtil.clamp(distY, 0, maxDist);
		ratioY /= maxDist;
		// Squaring keeps the keeper close to the line until the ball is far away. With the ball
		// half a pitch length off, ratio 0.25 times a penaltyAreaLength of 16 is 4, so the keeper
		// stands 4.5 out from goal.
		ratioY *= ratioY;
		float y = ratioY * game.config.penaltyAreaLength;
		y = goal.goalCenter.y + (0.5f + y) * player.team.side.sign;
		retVal.set(x, y, 0);
	}

	public static void computeDirectPosition(GameContext game, PlayerBody player, Vector32 retVal)
	{
		GoalFrame goal = game.penaltyArea.goalFor(player.team.side.opposite());
		float y = goal.goalCenter.y + 0.5f * player.team.side.sign;
		retVal.set(goal.goalCenter.x, y, 0);
	}

	private void attemptSave()
	{
		Vector32 ballVel = game.physics.getEnd();
		float ballSpeed = ballVel.length();
		float speed = game.physics.getEnd().length();
		float lateral = Math.abs(player.getStart().x - game.physics.getStart().x) / 0.8F;
		// The ball counts as moving away when its y velocity points the same way as team sign,
		// which is the direction the keeper steps out from its goal.
		boolean movingAway = player.team.side.sign == Math.signum(ballVel.y);
		// Reach grows with the keeper's height z. At z 0 it is 0.925 + 1.3 = 2.225, and each unit
		// of z adds 0.5.
		float reach = 1.85F + player.getStart().z;
		reach /= 1.85F;
		reach *= 1.85F + (2.6F - 1.85F) / 2.0F - 1.3F;
		reach += 1.3F;
		boolean clearing = player.action == player.reception.launch;
		// Catches when the ball is not moving away (or a launch is running), and either it is
		// within 0.64 sideways, faster than a random 0.4..0.6 and below reach, or it is slower
		// than 15 (20 during a launch). Otherwise the ball is deflected.
		if (!(movingAway && !clearing
				|| (!(lateral < 0.8F) || !(speed > 0.6 - Math.random() * 0.2f) || !(game.physics.getStart().z < reach))
				&& !(ballSpeed < (clearing ? 20 : 15))))
		{
			tryCatchBall();
			return;
		}
		Vector32 kick = Vectors.obtainCopy(ballVel);
		boolean belowReach = game.physics.getStart().z < reach;
		if (belowReach)
		{
			Vector32 axis = Vectors.obtain();
			axis.y = ballVel.y < 0f ? 1 : -1;
			// A NaN angle leaves the kick as the unchanged ball velocity.
			float angle = Math.abs(axis.signedAngle(kick));
			if (!Float.isNaN(angle))
			{
				// Deflection strength falls off with sideways distance: lateral 0 gives 1.3,
				// lateral 0.5 gives 0.975, lateral 1 gives 0.
				float rotation = 1.3F - lateral * lateral * 1.3F;
				float runDirection = Math.signum(player.getEnd().x);
				Plane.resolveCollision(axis, kick, rotation);
				kick.scale(1 - angle * 0.2F);
				if (rotation < 1 && Math.signum(ballVel.x) != runDirection)
					kick.x = -kick.x;
				// Adds 33..53% of the keeper's own sideways velocity so the ball goes the way the
				// keeper is moving.
				kick.x += player.getEnd().x * (0.33F + MathUtil.randomRange(0.0F, 1.0F) * 0.2F);
			}
			game.referee.playSound(AudioController.SoundEvent.AUDIENCE_NEAR_MISS, 0.25f + lateral / 0.5f);
			game.onEvent(new ConfigVariants.ThirdVariant());
		} else {
			float overHeight = game.physics.getStart().z - reach;
			float range = (2.6F - game.config.playerHeight) * 2.0F;
			// Balls higher than twice the gap between 2.6 and playerHeight above reach go over
			// untouched, and no state is changed.
			if (overHeight > range)
				return;
			overHeight /= range;
			// Maps the height above reach onto 0.1..1 and squares it. Halfway up the range gives
			// 0.55 and a factor of 0.3025: the ball keeps about 30% of its speed and about 35% of
			// the original speed is added upward.
			overHeight = overHeight * 0.9f + 0.1f;
			float factor = overHeight * overHeight;
			float magnitude = kick.length();
			kick.setLength(magnitude * factor);
			kick.z += magnitude * (1 - factor) * 0.5f;
			kick.x += player.getEnd().x * (0.2F + MathUtil.randomRange(0.0F, 1.0F) * 0.1F);
			game.referee.playSound(AudioController.SoundEvent.AUDIENCE_NEAR_MISS, factor / 2.0F + 0.5f);
			game.onEvent(new ConfigVariants.ThirdVariant());
		}
		PlayerBody holder = game.timing.getLastBallHolder();
		// A touch after an opponent's possession is counted as a shot for that team.
		if (holder != null && holder.team != player.team)
			game.tactics.recordShot(holder.team);
		game.moveBallTo(kick);
		player.receiveBall(0.3F, PlayerBody.ReceptionState.FULL);
		game.timing.changeBallOwner(player, 0f);
		game.referee.playSound(AudioController.SoundEvent.GOALIE_PARRY, 1);
		game.physics.setLength(0.5f);
		game.contacts.onTouch(player);
		game.ballController.clearTarget();
	}

	protected void tryCatchBall()
	{
		// A keeper already receiving does nothing, so a ball cannot be handled twice.
		if (player.isReceiving())
			return;
		PlayerBody holder = game.timing.getLastBallHolder();
		Vector32 ballPos = game.physics.getStart();
		// Catches only inside the penalty area, and only when the last holder is unknown, an
		// opponent or the keeper, or when nobody currently holds the ball.
		if (isInsidePenaltyArea(ballPos)
				&& (holder == null || (holder.team != player.team || holder == player) || game.timing.holder == null))
		{
			if (holder != null && holder.team != player.team)
				game.tactics.recordShot(holder.team);
			holdBall();
			game.referee.playSound(AudioController.SoundEvent.GOALIE_CATCH, 1);
			game.moveBallTo(Vector32.ZERO);
			game.timing.changeBallOwner(player, 0f);
			// Play stops while the keeper holds the ball; the distribution code in handleCycle
			// sets ballInPlay back to true.
			game.timing.ballInPlay = false;
			game.contacts.onTouch(player);
			game.ballController.clearTarget();
			return;
		}
		Vector32 kick = Vectors.obtain();
		// When the ball heading exceeds 361 or the keeper is in the reception.pass dive, the
		// ball's own velocity is bounced with strength 1.3.
		if (game.physics.getEnd().heading() > 361 || player.action == player.reception.pass)
		{
			Vector32 axis = Vectors.obtain();
			axis.y = game.physics.getEnd().y < 0 ? 1 : -1;
			kick.copyFrom(game.physics.getEnd());
			Plane.resolveCollision(axis, kick, 1.3F);
		} else if (ballPos.z > 1.85F)
		{
			// A high ball is punched toward the touchline on its own side of the pitch centre,
			// slightly out-field and upward, at 10..15.
			kick.set(ballPos.x < game.config.pitchCenter.x ? -1 : 1, player.team.side.sign * 0.3f, 0.4f);
			kick.setLength((float) (10 + Math.random() * 5));
		} else
		{
			// A low ball is punched straight out-field with lift 0.7 at 20..25.
			kick.set(0, player.team.side.sign, 0.7f);
			kick.setLength((float) (20 + Math.random() * 5));
		}
		if (holder != null && holder.team != player.team)
			game.tactics.recordShot(holder.team);
		applyRandomSpread(kick, 3, 1, 1);
		game.moveBallTo(kick);
		game.blockBallReceivers();
		player.receiveBall(0.5F, PlayerBody.ReceptionState.NO_BALL_RECEIVING);
		BallSpinApplier.applySpin(kick, 1.0F, game.physics);
		game.timing.changeBallOwner(player, 0f);
		game.referee.playSound(AudioController.SoundEvent.GOALIE_PARRY, 1);
		game.contacts.onTouch(player);
	}

	@Override
	public void handleWhistle(WhistleState state)
	{
		moveToGoalPosition();
	}

	@Override
	public void handleSetPiece(SetPieceState state)
	{
		// Only the keeper who takes the set piece acts on it: helper decides once it is ready, and
		// the keeper walks to the ball while it is in progress.
		if (player != state.taker)
			moveToGoalPosition();
		else if (state.isReady())
			state.nextAction = helper.decide();
		else if (state.isInProgress())
			moveToBall();
	}

	@Override
	public void handleRestart(RestartState state)
	{
		moveToGoalPosition();
	}

	@Override
	public void handleKick(KickState state)
	{
		Vector32 target = Vectors.obtain();
		computeDivePosition(game, player, target);
		moveTo(target, player.rightKinematics.speed);
	}

	@Override
	public void handlePass(PassState state)
	{
		Vector32 target = Vectors.obtain();
		computeCrossPosition(game, player, target);
		moveTo(target, player.rightKinematics.speed);
	}

	private final DirectionTracker dribbleController;
	@Override
	public void handlePursuit(PursuitState state)
	{
		if (player.team == state.target.team)
		{
			chaseBall();
		} else {
			// During the team's set piece the keeper's dive is steered by player input gathered in
			// dribbleController.
			if (player.team.hasSetPiece())
				dribbleController.applyInputs(player);
			if (state.nearTarget)
			{
				if (player.team.hasSetPiece())
				{
					Vector32 dive = Vectors.obtainCopy(dribbleController.movement).scale(10.0F);
					// Input direction times 10, with sideways speed capped at ±10.56. Zero
					// sideways input means staying put instead of diving.
					dive.x = MathUtil.clamp(dive.x, -10.56F, 10.56F);
					if (dive.x == 0)
					{
						player.setAction(player.reception.approach.start(Vector32.ZERO, 1));
					} else
					{
						player.setAction(player.reception.pass.startDive(dive));
					}
				} else {
					float roll = (float) Math.random();
					// Without input the choice is random: roll ≤ 0.2 stays, 0.2..0.6 dives left
					// and above 0.6 dives right, at 2..10.
					if (roll <= 0.2f)
					{
						player.setAction(player.reception.approach.start(Vector32.ZERO, 1));
					} else {
						float speedX = (float) ((roll <= 0.6f ? -1.0F : 1.0F) * (2 + Math.random() * 8));
						player.setAction(player.reception.pass.startDive(Vectors.obtainWith(speedX, 0, 0)));
					}
				}
				dribbleController.reset();
			}
			// Chases the target only while the ball is loose; otherwise the keeper returns to the
			// goal position.
			if (game.timing.holder == null)
				moveToTarget(true);
			else
				moveToGoalPosition();
		}
	}

	@Override
	public void handleJump(JumpState state)
	{
		throw new IllegalStateException("Goalies never do headers (yet)!");
	}

	@Override
	public void handleShoot(ShootState state)
	{
		throw new IllegalStateException("Goalies never do sliding tackles (yet)!");
	}

	@Override
	public void handleCycle(CycleState state)
	{
		if (game.isInPlay())
			chaseBall();
		else
		{
			if (!player.hasBall())
			{
				// The negated comparison also lets NaN speeds through. Below minSpeed the keeper
				// only checks for a save.
				if (!(game.physics.getEnd().length() < game.config.minSpeed))
					if (player.canReceive())
					{
						// Runs tryClearance, then tryIntercept, then tryCutOut, stopping at the
						// first that acts. tryCutOut is only reached while the cooldown runs.
						if (!tryClearance() && !tryIntercept()
								&& (!diveCooldowns[player.team.teamIndex].isRunning() || !tryCutOut()))
						{
							diveCooldowns[player.team.teamIndex].start();
							moveToGoalPosition();
						}
					} else
						getBrakingVelocity();
				maybeDive();
			} else {
				float maxSpeed = player.rightKinematics.speed * 0.9F;
				// Brakes when faster than 90% of top speed or when ballDistance() is under 0.8.
				// Otherwise the keeper walks the ball out-field to 90% of the penalty area length.
				if (player.getEnd().lengthSquared() > maxSpeed * maxSpeed || player.ballDistance() < MC_KICK_DISTANCE)
					getBrakingVelocity();
				else if (player.team.side == AttackDirection.Side.DOWN_FIELD)
				{
					if (player.getStart().y < game.config.penaltyAreaLength * 0.9f)
						player.getEnd().set(0, player.getEnd().y + 6 * game.delta, 0);
					else
						getBrakingVelocity();
				} else if (player.getStart().y > game.config.pitchLength - game.config.penaltyAreaLength * 0.9f)
					player.getEnd().set(0, player.getEnd().y - 6 * game.delta, 0);
				else
					getBrakingVelocity();
				if (!player.isReceiving())
				{
					holdBall();
					float ballDist = player.ballDistance();
					// Long kicks wait until the own team spans more than 25 and the opponents more
					// than 9 along the pitch, unless ballDistance() exceeds 10.
					boolean kickAllowed = teamDepth(player.team) > 25
							&& teamDepth(player.team.opponent) > 9
							|| ballDist > 10;
					if (player.team.hasSetPiece())
					{
						// In a set piece the kick is automatic only after kickTimeout; before
						// that, each pending slot's pad may pass or shoot.
						if (ballDist > game.config.kickTimeout && kickAllowed)
							kickBall();
						else
							for (ActionSlot actionslot : player.team.pendingSetPieces)
							{
								PlayerInput pad = actionslot.input;
								// NaN means SHOOT is not held above 1, so no shot is taken.
								float shootValue = pad.getValueAbove(PlayerInput.InputAction.SHOOT, 1);
								if (pad.isPressed(PlayerInput.InputAction.PASS))
								{
									Vector32 direction = Vectors.obtain();
									pad.applyInput(game.collisions, direction);
									PlayerBody receiver = this.findPlayerInDirection(direction);
									if (receiver != null)
									{
										passTo(player, receiver, false, 0, 1);
										player.receiveBall(0.3F, PlayerBody.ReceptionState.NO_BALL_RECEIVING);
										game.timing.ballInPlay = true;
									}
								} else
								if (!Float.isNaN(shootValue))
								{
									Vector32 shot = Vectors.obtain();
									pad.applyInput(game.collisions, shot);
									if (shot.isZero2D())
									{
										// With no stick input the shot goes straight out-field
										// with ±0.2 sideways jitter.
										shot.set((float) (0.2 - Math.random() * 0.4), player.team.side.sign, 0);
									}
									// The shot is always turned to point out-field, whatever the
									// input.
									if (Math.signum(shot.y) != Math.signum(player.team.side.sign))
										shot.y = -shot.y;
									shot.normalize();
									shot.z = MC_KICK_HEIGHT;
									applyKickPower(shot, Math.min(shootValue, 1));
									game.moveBallTo(shot);
									BallSpinApplier.applySpin(shot, (float) (Math.random() * 0.3 + 0.3),
											game.physics);
									player.receiveBall(0.3F, PlayerBody.ReceptionState.FULL);
									game.referee.playSound(AudioController.SoundEvent.SHOOT, 1);
									game.timing.ballInPlay = true;
								}
							}
					} else if (ballDist > 3.0F && kickAllowed)
					{
						// When not in a set piece, 70% of distributions are long kicks and 30% are
						// passes to the outfield player nearest the ball.
						if (Math.random() > 0.3f)
							kickBall();
						else {
							PlayerBody receiver = player.team.findNearestOutfield(game.getBallPosition());
							if (receiver != null)
							{
								passTo(player, receiver, false, 0, 1);
								player.receiveBall(0.3F, PlayerBody.ReceptionState.NO_BALL_RECEIVING);
								game.timing.ballInPlay = true;
							}
						}
					}
				} else
					maybeDive();
			}
			assert player.getStart().isValid();
			assert player.getEnd().isValid();
		}
	}

	protected void kickBall()
	{
		Vector32 kick = Vectors.obtain();
		// Out-field direction with lift 0.7, resized by applyKickPower to 15..27 and then spread
		// by up to 4.
		kick.set(0, player.team.side.sign, MC_KICK_HEIGHT);
		applyKickPower(kick, (float) Math.random());
		applyRandomSpread(kick, MC_KICK_SPREAD, 1, 1);
		game.moveBallTo(kick);
		BallSpinApplier.applySpin(kick, (float) (Math.random() * 0.3 + 0.3), game.physics);
		// Ownership is cleared, so anyone may take the kicked ball.
		game.timing.changeBallOwner(null, 0f);
		player.receiveBall(0.5F, PlayerBody.ReceptionState.NO_BALL_RECEIVING);
		game.referee.playSound(AudioController.SoundEvent.SHOOT, 1);
		game.timing.ballInPlay = true;
	}

	/**
	 * How far the team's bodies spread along the pitch, from the rearmost to the frontmost.
	 */
	private static float teamDepth(Team team)
	{
		return Math.abs(team.bodiesByDepth.last().getStart().y - team.bodiesByDepth.first().getStart().y);
	}

	protected void applyKickPower(Vector32 out, float randomness)
	{
		// Speed runs from 15 at randomness 0 to 27 at randomness 1.
		out.setLength(MC_KICK_SPEED_MIN + MC_KICK_SPEED_RAN * randomness);
	}

	protected void holdBall()
	{
		Vector32 ballP = Vectors.obtainCopy(player.getStart());
		// Places the ball at hand height over the keeper with zero velocity.
		ballP.z = 0.16F;
		game.setBallPath(ballP, Vector32.ZERO);
		// The ball is in the keeper's hands: nobody may claim it until a second past the kick
		// timeout, by when handleCycle has kicked or passed it.
		game.timing.changeBallOwner(player, game.config.kickTimeout + 1f);
	}

	private boolean tryIntercept()
	{
		// A ball travelling away from goal needs no interception, so the keeper just repositions
		// and reports the ball as handled.
		if (Math.signum(game.physics.getEnd().y) == player.team.side.sign) {
			moveToGoalPosition();
			return true;
		}
		float distY = Math.abs(game.physics.getStart().y - player.getStart().y);
		// Gives up when the ball is more than a third of the pitch away in y, or when covering
		// that gap at the current y speed takes 3 or more.
		if (!(distY < game.config.pitchLength / 3) || !(Math.abs(distY / game.physics.getEnd().y) < 3))
			return false;
		GoalFrame goal = getFormationPoint();
		Vector32 goalLeft = goal.goalLeft;
		Vector32 goalRight = goal.goalRight;
		Vector32 prevPos = Vectors.obtain();
		copyPositionAndVelocity(prevPos);
		Vector32 crossing = Vectors.obtain();
		// Extends the ball's one-step path (from copyPositionAndVelocity) to the line through both
		// posts.
		if (!Vector32.intersectLines(goalLeft, goalRight, game.getBallPosition(), prevPos, crossing))
			return false;
		DangerLevel danger = DangerLevel.NONE;
		// HIGH when the ball crosses within 1 of the posts, LOW within 2.5, NONE otherwise.
		if (crossing.x > goalLeft.x - 1 && crossing.x < goalRight.x + 1)
			danger = DangerLevel.HIGH;
		else if (crossing.x > goalLeft.x - 2.5F && crossing.x < goalRight.x + 2.5F)
			danger = DangerLevel.LOW;
		Reporter.getInstance().getStats().put("goalieDanger", danger);
		// The ball is already goal-side of the keeper here, so a run to the crossing is no longer
		// possible.
		if (Math.signum(player.getStart().y - game.physics.getStart().y) == player.team.side.sign)
		{
			if (tryCutOut() || danger == DangerLevel.NONE)
				return false;
			// timeToReachHeight is passed the goal centre's y. If the flight is at or below
			// playerHeight there, the keeper moves to the target; otherwise it chases.
			float time = game.kickoff.physics.timeToReachHeight(goal.goalCenter.y);
			Vector32 atGoal = Vectors.obtain();
			game.kickoff.physics.positionAtTime(time, atGoal);
			if (atGoal.z <= game.config.playerHeight)
				moveToTarget(true);
			else
				chaseBall();
			return true;
		}
		// From here on, crossing is where the ball's path meets the line through the keeper
		// parallel to the goal line.
		if (!isBallReachable(crossing, prevPos))
			return false;
		float hitTime = MathUtil.rayHitDistance(game.physics.getStart(), crossing, game.physics.getEnd());
		if (Float.isNaN(hitTime))
			return false;
		float sideDist = Math.abs(player.getStart().x - crossing.x);
		float runTime = sideDist / player.rightKinematics.speed;
		float diveTime = sideDist / 7.392F;
		// If running there plus half a jump fits before the ball arrives, the keeper goes on foot.
		// Example: 3 away at speed 6 with jumpDuration 0.6 needs 0.8.
		if (runTime + game.config.jumpDuration / 2 <= hitTime)
		{
			if (danger == DangerLevel.HIGH)
			{
				if (!tryCutOut())
					moveTo(crossing, player.rightKinematics.speed);
			}
			else
				if (!tryCutOut())
					chaseBall();
			return true;
		}
		if (danger == DangerLevel.NONE)
			return false;
		float goalTime = game.kickoff.physics.timeToReachHeight(goal.goalCenter.y);
		Vector32 atGoalLine = Vectors.obtain();
		game.kickoff.physics.positionAtTime(goalTime, atGoalLine);
		// A ball above 2.6 at the goal line is only tipped by a launch when it is less than 1.5
		// higher and within 4 of the keeper.
		if (atGoalLine.z > 2.6F)
		{
			if (atGoalLine.z < 2.6F + 1.5F
					&& atGoalLine.distanceTo(player.getStart()) < 4)
				player.setAction(player.reception.launch.start());
			else
				chaseBall();
		}
		else if (danger == DangerLevel.HIGH
				&& !(diveTime <= hitTime))
		{
			player.setAction(player.reception.pass);
			// Dives at the sideways speed needed to reach the crossing in hitTime, capped at
			// ±10.56.
			float diveSpeed = (crossing.x - player.getStart().x) / hitTime;
			if (!Float.isNaN(diveSpeed))
			{
				diveSpeed = MathUtil.clamp(diveSpeed, -10.56F, 10.56F);
				player.reception.pass.startDive(Vectors.obtainWith(diveSpeed, 0, 0));
			}
		} else
		{
			moveTo(crossing, player.rightKinematics.speed);
			// Once within 0.2 of the crossing, the keeper launches if the ball will be above 1.85
			// when it arrives in under half a jump.
			if (player.getStart().distanceTo(crossing) < 0.2f
					&& hitTime < game.config.jumpDuration / 2)
			{
				Vector32 atHit = Vectors.obtain();
				game.kickoff.physics.positionAtTime(game.kickoff.elapsed + hitTime, atHit);
				if (atHit.z > 1.85F)
					player.setAction(player.reception.launch.start());
			}
		}
		return true;
	}

	private void maybeDive()
	{
		// 0.64 is 0.8 squared, so the save is attempted within 0.8 of the ball. The ball height is
		// compared with player.getMaxSpeed().
		if (!player.hasBall() && game.physics.getStart().z < player.getMaxSpeed() && player.ballDistSq < 0.64000005F && player.isFree())
			attemptSave();
	}

	private boolean tryClearance()
	{
		if (!(game.kickoff.physics.getMaxHeight() > 1.85F))
			return false;
		// Ball times are absolute, so time left is measured against kickoff.elapsed.
		game.kickoff.physics.solveTimesAtHeight(1.85F, interceptTimes);
		Vector32 clearPos = Vectors.obtain();
		float time = interceptTimes[1];
		game.kickoff.physics.positionAtTime(time, clearPos);
		if (!isInsidePenaltyArea(clearPos))
			return false;
		float runTime = MathUtil.gridDistance(player.getStart(), clearPos, player.rightKinematics.speed);
		if (Float.isNaN(runTime))
			return false;
		float margin = game.config.jumpDuration / 2;
		float timeLeft = time - game.kickoff.elapsed;
		// Acts when the keeper is within 9, or when running plus half a jump arrives no more than
		// 0.1 after the ball. It launches if only half a jump of time remains, and otherwise runs.
		if (player.getStart().distanceTo(clearPos) < 9 || runTime + margin - timeLeft < 0.1f)
		{
			if (timeLeft <= margin)
			{
				player.setAction(player.reception.launch.start());
				return true;
			}
			moveTo(clearPos, player.rightKinematics.speed);
			return true;
		}
		return false;
	}

	private boolean tryCutOut()
	{
		// Only balls within a third of the pitch in y and whose flight peaks below 2.6 are cut
		// out.
		if (!(Math.abs(game.physics.getStart().y - player.getStart().y) < game.config.pitchLength / 3) || !(game.kickoff.physics.getMaxHeight() < 2.6F))
			return false;
		Vector32 ballPos = game.physics.getStart();
		Vector32 target = Vectors.obtain();
		// Finds where and when the keeper, running at top speed, can first meet the ball's path;
		// NaN means never.
		float time = MathUtil.circleIntersectionTime(target, ballPos, game.physics.getEnd(), player.getStart(), player.rightKinematics.speed);
		if (Float.isNaN(time))
			return false;
		PlayerBody mate = player.team.findNearestOutfield(ballPos);
		if (mate != null)
		{
			float mateTime = MathUtil.gridDistance(mate.getStart(), ballPos, mate.rightKinematics.speed);
			// When a teammate gets there sooner, the keeper backs them up: on the ball itself
			// within 3 (9 squared), else at a point 3 goal-side of it.
			if (!Float.isNaN(mateTime) && mateTime < time)
			{
				if (player.ballDistSq <= 9)
					target.copyFrom(game.physics.getStart());
				else
				{
					computeInterceptTarget(target, ballPos.y - player.team.side.sign * 3);
					if (!target.isValid())
						throw new Error("Invalid interception pos");
				}
				time = MathUtil.gridDistance(player.getStart(), target, player.rightKinematics.speed);
			}
		}
		if (Float.isNaN(time))
			return false;
		if (!isInsidePenaltyArea(target))
			return false;
		GoalFrame goal = getFormationPoint();
		Vector32 goalCenter = goal.goalCenter;
		// The keeper commits inside 5 of goal between the posts, or when isBallMovingTowardGoal
		// holds. Otherwise it commits only if it beats the nearest outfield player.
		boolean goForIt = Math.abs(target.y - goalCenter.y) < 5 && target.x > goal.goalLeft.x
				&& target.x < goal.goalRight.x || isBallMovingTowardGoal();
		if (!goForIt)
		{
			PlayerBody nearest = player.team.findNearestOutfield(target);
			goForIt = time < MathUtil.gridDistance(nearest.getStart(), target, nearest.rightKinematics.speed);
		}
		if (goForIt)
		{
			moveTo(target, player.rightKinematics.speed);
			return true;
		}
		return false;
	}

	@Override
	public void onDiveAction(DiveAction action)
	{
		if (player.hasBall())
		{
			holdBall();
			return;
		}
		Vector32 prevPos = Vectors.obtain();
		copyPositionAndVelocity(prevPos);
		Vector32 crossing = Vectors.obtain();
		isBallReachable(crossing, prevPos);
		float hitTime = Math.abs(MathUtil.rayHitDistance(game.physics.getStart(), crossing, game.physics.getEnd()));
		Vector32 landing = Vectors.obtainCopy(player.getEnd());
		landing.scale(hitTime);
		landing.add(player.getStart());
		// Predicts where the dive puts the keeper by hitTime and how far that lands from the
		// ball's crossing.
		float miss = Math.abs(landing.x - crossing.x);
		if (miss > 0.8F)
		{
			boolean flag;
			// flag is true when the dive would land short of the crossing along its direction.
			if (player.getEnd().x > 0)
				flag = crossing.x > landing.x;
			else
				flag = crossing.x < landing.x;
			action.applyGravity(flag);
		}
		maybeDive();
	}

	@Override
	public void onLaunch(LaunchState action)
	{
		if (player.hasBall())
			holdBall();
		else
			maybeDive();
	}

	@Override
	public void onApproach(ApproachState action)
	{
		if (player.hasBall())
			holdBall();
		else
			maybeDive();
	}

	private boolean isBallReachable(Vector32 out, Vector32 prevPos)
	{
		// Intersects the ball's one-step path with the line y = keeper's y, writing the point to
		// out.
		return Vector32.intersectLines(
				Vectors.obtainWith(0, player.getStart().y, 0),
				Vectors.obtainWith(1, player.getStart().y, 0),
				game.getBallPosition(), prevPos, out);
	}

	private void copyPositionAndVelocity(Vector32 prevPos)
	{
		// Ball position plus one unit of velocity: a second point on the ball's straight path.
		prevPos.copyFrom(game.getBallPosition());
		prevPos.add(game.physics.getEnd());
	}

	private boolean isInsidePenaltyArea(Vector32 ballPos)
	{
		return game.penaltyArea.isInPenaltyArea(player.team.side.opposite(), ballPos);
	}

	public static void computeDivePosition(GameContext game, PlayerBody player, Vector32 retVal)
	{
		GoalFrame goal = game.penaltyArea.goalFor(player.team.side.opposite());
		float y = goal.goalCenter.y;
		// The keeper shades to the side away from the ball, by goalAreaLength/6 (3 when it is 18),
		// and 1 + wanderX out from goal.
		float side = game.physics.getStart().x < game.config.pitchCenter.x ? 1 : -1;
		float x = game.config.pitchCenter.x + side * (game.config.goalAreaLength / 6);
		y += (1 + player.wanderX) * player.team.side.sign;
		retVal.set(x, y, 0);
	}

	public static void computeCrossPosition(GameContext game, PlayerBody player, Vector32 retVal)
	{
		GoalFrame goal = game.penaltyArea.goalFor(player.team.side.opposite());
		// Mirrors 30% of the ball's sideways offset: a ball 10 to one side puts the keeper 3 to
		// the other.
		float x = goal.goalCenter.x - (game.getBallPosition().x - goal.goalCenter.x) * 0.3f;
		x = MathUtil.clamp(x, goal.goalCenter.x - game.config.goalAreaLength / 2 * 0.33f, goal.goalCenter.x + game.config
				.goalWidth / 2 * 0.33f);
		float y = goal.goalCenter.y + player.team.side.sign * 0.5f * 1.3F;
		retVal.set(x, y, 0);
	}

	@Override
	public void onTimeout(PenaltyShootoutState state)
	{
		// Hands the current action back to this behaviour so its on* callback runs again.
		player.action.accept(this);
	}

	@Override
	public void update()
	{
		// Clears input gathered by applyInputs in handlePursuit before each update.
		dribbleController.reset();
	}

	/**
	 * Point at the given y halfway between the lines from the ball to both posts.
	 */
	public void computeInterceptTarget(Vector32 out, float y)
	{
		Vector32 ballPos = game.getBallPosition();
		GoalFrame goal = game.penaltyArea.goalFor(player.team.side.opposite());
		float toGoal = goal.goalCenter.y - ballPos.y;
		if (toGoal == 0)
			toGoal = 0.1f;
		// Fraction of the way from the ball to the goal line at y. With the ball at y 20, the goal
		// at 0 and y 17, ratio is 0.15 and each post line is 15% along toward its post.
		float ratio = (toGoal - (goal.goalCenter.y - y)) / toGoal;
		float left = ballPos.x - (ballPos.x - goal.goalLeft.x) * ratio;
		float right = ratio * (goal.goalRight.x - ballPos.x) + ballPos.x;
		out.set((right + left) / 2, y, 0);
	}

	public boolean isBallMovingTowardGoal()
	{
		// Positive when the ball lies beyond the goal centre's y on the side opposite the team
		// sign. The result is true only if the keeper also last held the ball.
		float f = (game.penaltyArea.goalFor(player.team.side.opposite()).goalCenter.y - game.getBallPosition().y)
				* player.team.side.sign;
		return game.timing.getLastBallHolder() == player && f > 0;
	}
	
	/**
	 * Distribution kick settings: lift 0.7, spread 4, braking distance 0.8, speed 15 plus up to
	 * 12.
	 */
	private static final float MC_KICK_HEIGHT = 0.7F;
	private static final float MC_KICK_SPREAD = 4;
	private static final float MC_KICK_DISTANCE = 0.8F;
	private static final float MC_KICK_SPEED_MIN = 15;
	private static final float MC_KICK_SPEED_RAN = 12;
	
	/**
	 * How close the ball's path crosses the goal line to the posts, as graded in tryIntercept.
	 */
	enum DangerLevel
	{
		NONE, LOW, HIGH
	}
}
