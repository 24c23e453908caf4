package com.ixtarix.naturalsoccer;

public class GoalieBehaviour extends PlayerBehavior
{
	private static final float MC_BOX_MARGIN = 5;
	private final Cooldown[] diveCooldowns = {new Cooldown(game, 0.5f), new Cooldown(game, 0.5f)};
	private final float[] interceptTimes = new float[2];

	public GoalieBehaviour(GameContext game)
	{
		super(game, (byte) -1);
		this.dribbleController = new DirectionTracker(game);
	}

	@Override
	public void handleIdle(IdleState state)
	{
		player.action.accept(this);
	}

	protected void moveToGoalPosition()
	{
		Vector3 target = Vectors.create();
		computeGoalLinePosition(game, player, target);
		moveTo(target, player.rightKinematics.maxSpeed);
	}

	/**
	 * Follows the ball sideways across the goal mouth and steps further out
	 * the farther away the ball is.
	 */
	public static void computeGoalLinePosition(GameContext game, Player2 player, Vector3 retVal)
	{
		Goal goal = game.goalFrames.get(player.team.direction.getSide());
		Vector3 ballPos = game.ball.position;
		float offsetX = ballPos.x - goal.goalCenter.x;
		float ratioX = MathUtil.clamp(offsetX, -(game.settings.goalWidth / 2 + MC_BOX_MARGIN), game.settings.goalWidth / 2 + MC_BOX_MARGIN);
		// Normalising by goalWidth + 2 * margin maps the clamped offset to [-0.5, 0.5]; e.g.
		// goalWidth 7, margin 5: offset 10 clamps to 8.5, ratio 8.5 / 17 = 0.5.
		ratioX /= game.settings.goalWidth + MC_BOX_MARGIN * 2;
		// Scaling by goalWidth - 1 keeps the keeper half a unit inside each post; with goalWidth 7
		// the x offset stays within ±3.
		float x = ratioX * (game.settings.goalWidth - 1) + game.settings.goalCenter.x;
		float offsetY = ballPos.y - goal.goalCenter.y;
		float distY = Math.abs(offsetY);
		// The full pitch length is the distance at which the step-out reaches its maximum.
		float maxDist = game.settings.pitchLength * 1;
		float ratioY = MathUtil.clamp(distY, 0, maxDist);
		ratioY /= maxDist;
		// Squaring makes the step-out grow slowly for distant balls and slower still for near
		// ones; a ball half a pitch away gives 0.25 of edgeMargin.
		ratioY *= ratioY;
		float y = ratioY * game.settings.edgeMargin;
		// The 0.5 base keeps the keeper in front of the goal line; the team sign turns the offset
		// toward the pitch for either end.
		y = goal.goalCenter.y + (0.5f + y) * player.team.direction.sign;
		retVal.set(x, y, 0);
	}

	public static void computeDirectPosition(GameContext game, Player2 player, Vector3 retVal)
	{
		Goal goal = game.goalFrames.get(player.team.direction.getSide());
		float y = goal.goalCenter.y + 0.5f * player.team.direction.sign;
		retVal.set(goal.goalCenter.x, y, 0);
	}

	private void attemptSave()
	{
		Vector3 ballVel = game.ballPhysics.getVelocity();
		float ballSpeed = ballVel.length();
		float speed = game.ball.getSpeed();
		// Lateral distance is in units of 0.8, so values below 1 mean the ball is within 0.8 of
		// the keeper sideways.
		float lateral = Math.abs(player.position().x - game.ballPhysics.getPosition().x) / 0.8F;
		boolean movingAway = player.team.direction.sign == Math.signum(ballVel.y);
		// Reach grows with the keeper's height off the ground; standing (z = 0) gives 1.85 / 1.85
		// * (1.85 + 0.375 - 1.3) + 1.3 = 2.225.
		float reach = 1.85F + player.position().z;
		reach /= 1.85F;
		reach *= 1.85F + (2.6F - 1.85F) / 2.0F - 1.3F;
		reach += 1.3F;
		boolean clearing = player.action == player.reception.clearAction;
		// A clean catch is attempted unless the ball is heading away (and the keeper is not
		// clearing) or it is fast enough and out of lateral, speed or height range; in those cases
		// the ball is parried instead.
		if (!(movingAway && !clearing
				|| (!(lateral < 0.8F) || !(speed > 0.6 - Math.random() * 0.2f) || !(game.ballPhysics.getPosition().z < reach))
				&& !(ballSpeed < (clearing ? 20 : 15))))
		{
			tryCatchBall();
			return;
		}
		Vector3 kick = Vectors.copy(ballVel);
		boolean belowReach = game.ballPhysics.getPosition().z < reach;
		if (belowReach)
		{
			Vector3 axis = Vectors.create();
			// The axis points back out of the goal opposite the ball's y direction, so the
			// rotation deflects the ball away from goal.
			axis.y = ballVel.y < 0f ? 1 : -1;
			float angle = Math.abs(axis.angleTo(kick));
			if (!Float.isNaN(angle))
			{
				// Rotation is 1.3 for a ball straight at the keeper and falls to 0 at lateral 1,
				// giving weaker deflection at the edge of reach.
				float rotation = 1.3F - lateral * lateral * 1.3F;
				float runDirection = Math.signum(player.velocity().x);
				Plane.rotate(axis, kick, rotation);
				kick.scale(1 - angle * 0.2F);
				// For small rotations the deflection is flipped to the keeper's running side when
				// the ball travels the other way.
				if (rotation < 1 && Math.signum(ballVel.x) != runDirection)
					kick.x = -kick.x;
				kick.x += player.velocity().x * (0.33F + MathUtil.random(1.0F) * 0.2F);
			}
			game.audio.playSound(AudioController.SoundEvent.AUDIENCE_NEAR_MISS, 0.25f + lateral / 0.5f);
			game.addEffect(new ConfigVariants.ThirdVariant());
		} else {
			float overHeight = game.ballPhysics.getPosition().z - reach;
			// Balls above reach by more than this range are left alone and the method returns
			// without touching the ball.
			float range = (2.6F - game.settings.slowSpeed) * 2.0F;
			if (overHeight > range)
				return;
			overHeight /= range;
			// Mapping to [0.1, 1] keeps at least 1% of speed after squaring; the lost speed is
			// partly turned into upward lift below.
			overHeight = overHeight * 0.9f + 0.1f;
			float factor = overHeight * overHeight;
			float magnitude = kick.getMagnitude();
			kick.setMagnitude(magnitude * factor);
			kick.z += magnitude * (1 - factor) * 0.5f;
			kick.x += player.velocity().x * (0.2F + MathUtil.random(1.0F) * 0.1F);
			game.audio.playSound(AudioController.SoundEvent.AUDIENCE_NEAR_MISS, factor / 2.0F + 0.5f);
			game.addEffect(new ConfigVariants.ThirdVariant());
		}
		// The opposing holder is recorded before the kick clears ball ownership.
		Player2 holder = game.ball.holder();
		if (holder != null && holder.team != player.team)
			game.teamTracker.recordTeam(holder.team);
		game.kickBall(kick, false);
		player.receiveBall(0.3F, Player2.ReceptionState.FULL);
		game.ball.claim(player);
		game.audio.playSound(AudioController.SoundEvent.GOALIE_PARRY, 1);
		game.ballPhysics.dampen(0.5f);
		game.eventLog.record();
		game.ball.reset();
	}

	protected void tryCatchBall()
	{
		// A keeper still in a reception state does not act on the ball again.
		if (player.isReceiving())
			return;
		Player2 holder = game.ball.holder();
		Vector3 ballPos = game.ballPhysics.getPosition();
		if (isInsidePenaltyArea(ballPos)
				&& ((game.ball.holder().team != player.team || game.ball.holder() == player) || game.ball.released))
		{
			if (holder != null && holder.team != player.team)
				game.teamTracker.recordTeam(holder.team);
			holdBall();
			game.audio.playSound(AudioController.SoundEvent.GOALIE_CATCH, 1);
			game.ballPhysics.setVelocity(0, 0, 0);
			game.ball.setHolder(player);
			game.setBallKicked(false);
			game.eventLog.record();
			game.ball.reset();
			return;
		}
		Vector3 kick = Vectors.create();
		// The angle test above 361 degrees is never true for a normal angle, so in practice only a
		// running dive takes this branch.
		if (game.ballPhysics.getVelocity().getAngleDegrees() > 361 || player.action == player.reception.diveAction)
		{
			Vector3 axis = Vectors.create();
			axis.y = game.ballPhysics.getVelocity().y < 0 ? 1 : -1;
			kick.set(game.ballPhysics.getVelocity());
			Plane.rotate(axis, kick, 1.3F);
		} else if (ballPos.z > 1.85F)
		{
			// High balls are tipped toward the nearer side of the goal at 10 to 15 speed.
			kick.set(ballPos.x < game.settings.goalCenter.x ? -1 : 1, player.team.direction.sign * 0.3f, 0.4f);
			kick.setLength((float) (10 + Math.random() * 5));
		} else
		{
			// Lower balls are punched straight out of the goal at 20 to 25 speed.
			kick.set(0, player.team.direction.sign, 0.7f);
			kick.setLength((float) (20 + Math.random() * 5));
		}
		if (holder != null && holder.team != player.team)
			game.teamTracker.recordTeam(holder.team);
		applyRandomSpread(kick, 3, 1, 1);
		game.kickBall(kick);
		game.onBallReleased();
		player.receiveBall(0.5F, Player2.ReceptionState.NO_BALL_RECEIVING);
		BallSpinApplier.applySpin(kick, 1.0F, game.ballPhysics);
		game.ball.claim(player);
		game.audio.playSound(AudioController.SoundEvent.GOALIE_PARRY, 1);
		game.eventLog.record();
	}

	@Override
	public void onTimeout(WhistleState state)
	{
		moveToGoalPosition();
	}

	@Override
	public void handleSetPiece(SetPieceState state)
	{
		if (player != state.taker)
			moveToGoalPosition();
		else if (state.isReady())
			state.nextAction = helper.create();
		else if (state.isInProgress())
			moveToBall();
	}

	@Override
	public void handleStoppage(StoppageState state)
	{
		moveToGoalPosition();
	}

	@Override
	public void handleKick(KickState state)
	{
		Vector3 target = Vectors.create();
		computeDivePosition(game, player, target);
		moveTo(target, player.rightKinematics.maxSpeed);
	}

	@Override
	public void handlePass(PassState state)
	{
		Vector3 target = Vectors.create();
		computeCrossPosition(game, player, target);
		moveTo(target, player.rightKinematics.maxSpeed);
	}

	private final DirectionTracker dribbleController;
	@Override
	public void handlePursuit(PursuitState state)
	{
		if (player.team == state.target.team)
		{
			chaseBall();
		} else {
			if (player.team.isHumanTeam())
				dribbleController.applyInputs(player);
			if (state.nearTarget)
			{
				if (player.team.isHumanTeam())
				{
					Vector3 dive = Vectors.copy(dribbleController.movement).scale(10.0F);
					dive.x = MathUtil.clamp(dive.x, -10.56F, 10.56F);
					if (dive.x == 0)
					{
						player.setAction(player.reception.kickAction.create(Vector3.ZERO, 1));
					} else
					{
						player.setAction(player.reception.diveAction.create(dive));
					}
				} else {
					float roll = (float) Math.random();
					if (roll <= 0.2f)
					{
						player.setAction(player.reception.kickAction.create(Vector3.ZERO, 1));
					} else {
						float speedX = (float) ((roll <= 0.6f ? -1.0F : 1.0F) * (2 + Math.random() * 8));
						player.setAction(player.reception.diveAction.create(Vectors.of(speedX, 0, 0)));
					}
				}
				dribbleController.reset();
			}
			if (game.ball.isLoose())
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
		if (game.isBallDead())
			chaseBall();
		else
		{
			if (!player.hasBall())
			{
				// The keeper only reacts when the ball is at or above saveSpeed; slower balls just
				// leave maybeDive to decide.
				if (!(game.ball.getSpeed() < game.settings.saveSpeed))
					if (player.canReceive())
					{
						// Clearance, interception and cut-out are tried in that order; the
						// cooldown, once ready, skips the cut-out and sends the keeper back to
						// position.
						if (!tryClearance() && !tryIntercept()
								&& (diveCooldowns[player.team.index].isReady() || !tryCutOut()))
						{
							diveCooldowns[player.team.index].trigger();
							moveToGoalPosition();
						}
					} else
						getBrakingVelocity();
				maybeDive();
			} else {
				float maxSpeed = player.rightKinematics.maxSpeed * 0.9F;
				// While holding the ball the keeper brakes when too fast or within
				// MC_KICK_DISTANCE of it, otherwise walks toward the edge of its box before
				// releasing.
				if (player.velocity().getLengthSquaredLike() > maxSpeed * maxSpeed || player.ballDistance() < MC_KICK_DISTANCE)
					getBrakingVelocity();
				else if (player.team.direction == AttackDirection.Side.DOWN_FIELD)
				{
					if (player.position().y < game.settings.edgeMargin * 0.9f)
						player.velocity().set(0, player.velocity().y + 6 * game.deltaTime, 0);
					else
						getBrakingVelocity();
				} else if (player.position().y > game.settings.pitchLength - game.settings.edgeMargin * 0.9f)
					player.velocity().set(0, player.velocity().y - 6 * game.deltaTime, 0);
				else
					getBrakingVelocity();
				if (!player.isReceiving())
				{
					holdBall();
					float ballDist = player.ballDistance();
					// Kicking needs enough room in both team bounds, or a ball farther than 10
					// away.
					boolean kickAllowed = player.team.tactics.getBounds().depth > 25
							&& player.team.getBounds().depth > 9
							|| ballDist > 10;
					if (player.team.isHumanTeam())
					{
						if (ballDist > game.settings.longShotDistance && kickAllowed)
							kickBall();
						else
							for (ActionSlot actionslot : player.team.actionSlots)
							{
								PlayerInput pad = actionslot.input;
								float shootValue = pad.getValueAbove(PlayerInput.Action.SHOOT, 1);
								if (pad.isPressed(PlayerInput.Action.PASS))
								{
									Vector3 direction = Vectors.create();
									pad.applyInput(game.inputSource, direction);
									Player2 receiver = this.findPlayerInDirection(direction);
									if (receiver != null)
									{
										passTo(player, receiver, false, 0, 1);
										player.receiveBall(0.3F, Player2.ReceptionState.NO_BALL_RECEIVING);
										game.setBallKicked(true);
									}
								} else
								if (!Float.isNaN(shootValue))
								{
									Vector3 shot = Vectors.create();
									pad.applyInput(game.inputSource, shot);
									if (shot.isZero())
									{
										shot.set((float) (0.2 - Math.random() * 0.4), player.team.direction.sign, 0);
									}
									// Forces the shot toward the opponent's half whatever stick
									// direction was given.
									if (Math.signum(shot.y) != Math.signum(player.team.direction.sign))
										shot.y = -shot.y;
									shot.normalize();
									shot.z = MC_KICK_HEIGHT;
									applyKickPower(shot, Math.min(shootValue, 1));
									game.kickBall(shot);
									BallSpinApplier.applySpin(shot, (float) (Math.random() * 0.3 + 0.3),
											game.ballPhysics);
									player.receiveBall(0.3F, Player2.ReceptionState.FULL);
									game.audio.playSound(AudioController.SoundEvent.SHOOT, 1);
									game.setBallKicked(true);
								}
							}
					} else if (ballDist > 3.0F && kickAllowed)
					{
						// A computer keeper kicks long 70% of the time and otherwise passes to a
						// teammate found by the ball.
						if (Math.random() > 0.3f)
							kickBall();
						else {
							Player2 receiver = game.ball.findPlayerOf(player.team);
							if (receiver != null)
							{
								passTo(player, receiver, false, 0, 1);
								player.receiveBall(0.3F, Player2.ReceptionState.NO_BALL_RECEIVING);
								game.setBallKicked(true);
							}
						}
					}
				} else
					maybeDive();
			}
			assert player.position().isValid();
			assert player.velocity().isValid();
		}
	}

	protected void kickBall()
	{
		Vector3 kick = Vectors.create();
		kick.set(0, player.team.direction.sign, MC_KICK_HEIGHT);
		applyKickPower(kick, (float) Math.random());
		applyRandomSpread(kick, MC_KICK_SPREAD, 1, 1);
		game.kickBall(kick, false);
		BallSpinApplier.applySpin(kick, (float) (Math.random() * 0.3 + 0.3), game.ballPhysics);
		// The holder is cleared after kicking so the ball is free to others.
		game.ball.setHolder((Player2) null);
		player.receiveBall(0.5F, Player2.ReceptionState.NO_BALL_RECEIVING);
		game.audio.playSound(AudioController.SoundEvent.SHOOT, 1);
		game.setBallKicked(true);
	}

	protected void applyKickPower(Vector3 out, float randomness)
	{
		out.setLength(MC_KICK_SPEED_MIN + MC_KICK_SPEED_RAN * randomness);
	}

	protected void holdBall()
	{
		Vector3 ballP = Vectors.copy(player.position());
		// Places the ball at a fixed carrying height at the keeper's position.
		ballP.z = 0.16F;
		game.placeBall(ballP, Vector3.ZERO);
		game.ball.setHolder(player);
	}

	private boolean tryIntercept()
	{
		// A ball moving away from goal needs no interception; the keeper just returns to position.
		if (Math.signum(game.ballPhysics.getVelocity().y) == player.team.direction.sign) {
			moveToGoalPosition();
			return true;
		}
		float distY = Math.abs(game.ballPhysics.getPosition().y - player.position().y);
		// Only balls within a third of the pitch length and under 3 seconds away in y are
		// considered.
		if (!(distY < game.settings.pitchLength / 3) || !(Math.abs(distY / game.ballPhysics.getVelocity().y) < 3))
			return false;
		Goal goal = getFormationPoint();
		Vector3 goalLeft = goal.goalLeft;
		Vector3 goalRight = goal.goalRight;
		Vector3 prevPos = Vectors.create();
		copyPositionAndVelocity(prevPos);
		Vector3 crossing = Vectors.create();
		if (!Vector3.lineIntersect(goalLeft, goalRight, game.getBallPosition(), prevPos, crossing))
			return false;
		DangerLevel danger = DangerLevel.NONE;
		// Crossings within 1 of the posts are high danger, within 2.5 low danger.
		if (crossing.x > goalLeft.x - 1 && crossing.x < goalRight.x + 1)
			danger = DangerLevel.HIGH;
		else if (crossing.x > goalLeft.x - 2.5F && crossing.x < goalRight.x + 2.5F)
			danger = DangerLevel.LOW;
		Reporter.getInstance().getStats().put("goalieDanger", danger);
		// This branch covers a ball already behind the keeper, between the keeper and goal.
		if (Math.signum(player.position().y - game.ballPhysics.getPosition().y) == player.team.direction.sign)
		{
			if (tryCutOut() || danger == DangerLevel.NONE)
				return false;
			float time = game.ballFlight.trajectory.timeToReachHeight(goal.goalCenter.y);
			Vector3 atGoal = Vectors.create();
			game.ballFlight.trajectory.positionAtTime(time, atGoal);
			if (atGoal.z <= game.settings.slowSpeed)
				moveToTarget(true);
			else
				chaseBall();
			return true;
		}
		if (!isBallReachable(crossing, prevPos))
			return false;
		float hitTime = MathUtil.rayHitDistance(game.ballPhysics.getPosition(), crossing, game.ballPhysics.getVelocity());
		if (Float.isNaN(hitTime))
			return false;
		float sideDist = Math.abs(player.position().x - crossing.x);
		float runTime = sideDist / player.rightKinematics.maxSpeed;
		float diveTime = sideDist / 7.392F;
		// If the keeper can run to the crossing with half the reach radius to spare, running is
		// preferred over diving.
		if (runTime + game.settings.reachRadius / 2 <= hitTime)
		{
			if (danger == DangerLevel.HIGH)
			{
				if (!tryCutOut())
					moveTo(crossing, player.rightKinematics.maxSpeed);
			}
			else
				if (!tryCutOut())
					chaseBall();
			return true;
		}
		if (danger == DangerLevel.NONE)
			return false;
		float goalTime = game.ballFlight.trajectory.timeToReachHeight(goal.goalCenter.y);
		Vector3 atGoalLine = Vectors.create();
		game.ballFlight.trajectory.positionAtTime(goalTime, atGoalLine);
		// Balls that will pass above the bar height of 2.6 are cleared only when close and less
		// than 1.5 above it.
		if (atGoalLine.z > 2.6F)
		{
			if (atGoalLine.z < 2.6F + 1.5F
					&& atGoalLine.distanceTo(player.position()) < 4)
				player.setAction(player.reception.clearAction.create());
			else
				chaseBall();
		}
		else if (danger == DangerLevel.HIGH
				&& !(diveTime <= hitTime))
		{
			player.setAction(player.reception.diveAction);
			// Dive speed needed to reach the crossing exactly when the ball arrives, clamped to
			// the maximum dive speed of 10.56.
			float diveSpeed = (crossing.x - player.position().x) / hitTime;
			if (!Float.isNaN(diveSpeed))
			{
				diveSpeed = MathUtil.clamp(diveSpeed, -10.56F, 10.56F);
				player.reception.diveAction.create(Vectors.of(diveSpeed, 0, 0));
			}
		} else
		{
			moveTo(crossing, player.rightKinematics.maxSpeed);
			if (player.position().distanceTo(crossing) < 0.2f
					&& hitTime < game.settings.reachRadius / 2)
			{
				Vector3 atHit = Vectors.create();
				game.ballFlight.trajectory.positionAtTime(game.ballFlight.startTime + hitTime, atHit);
				if (atHit.z > 1.85F)
					player.setAction(player.reception.clearAction.create());
			}
		}
		return true;
	}

	private void maybeDive()
	{
		if (!player.hasBall() && game.ballPhysics.getPosition().z < player.getMaxSpeed() && player.reachDistance < 0.64000005F && player.isFree())
			attemptSave();
	}

	private boolean tryClearance()
	{
		// Only lofted balls rising above 1.85 can be cleared; interceptTimes[1] is the later,
		// descending time at that height.
		if (!(game.ballFlight.trajectory.getMaxHeight() > 1.85F))
			return false;
		game.ballFlight.trajectory.solveTimesAtHeight(1.85F, interceptTimes);
		Vector3 clearPos = Vectors.create();
		float time = interceptTimes[1];
		game.ballFlight.trajectory.positionAtTime(time, clearPos);
		if (!isInsidePenaltyArea(clearPos))
			return false;
		float runTime = MathUtil.gridDistance(player.position(), clearPos, player.rightKinematics.maxSpeed);
		if (Float.isNaN(runTime))
			return false;
		float margin = game.settings.reachRadius / 2;
		float timeLeft = time - game.ballFlight.startTime;
		// Clears when within 9 of the point or nearly able to reach it in time.
		if (player.position().distanceTo(clearPos) < 9 || runTime + margin - timeLeft < 0.1f)
		{
			if (timeLeft <= margin)
			{
				player.setAction(player.reception.clearAction.create());
				return true;
			}
			moveTo(clearPos, player.rightKinematics.maxSpeed);
			return true;
		}
		return false;
	}

	private boolean tryCutOut()
	{
		if (!(Math.abs(game.ballPhysics.getPosition().y - player.position().y) < game.settings.pitchLength / 3) || !(game.ballFlight.trajectory.getMaxHeight() < 2.6F))
			return false;
		Vector3 ballPos = game.ballPhysics.getPosition();
		Vector3 target = Vectors.create();
		float time = MathUtil.circleIntersectionTime(target, ballPos, game.ballPhysics.getVelocity(), player.position(), player.rightKinematics.maxSpeed);
		if (Float.isNaN(time))
			return false;
		Player2 mate = player.team.tactics.findNearest();
		if (mate != null)
		{
			float mateTime = MathUtil.gridDistance(mate.position(), ballPos, mate.rightKinematics.maxSpeed);
			if (!Float.isNaN(mateTime) && mateTime < time)
			{
				// When a teammate reaches the ball first the keeper covers a point 3 units
				// goalward of the ball instead.
				if (player.reachDistance <= 9)
					target.copyFrom(game.ballPhysics.getPosition());
				else
				{
					computeInterceptTarget(target, ballPos.y - player.team.direction.sign * 3);
					if (!target.isValid())
						throw new Error("Invalid interception pos");
				}
				time = MathUtil.gridDistance(player.position(), target, player.rightKinematics.maxSpeed);
			}
		}
		if (Float.isNaN(time))
			return false;
		if (!isInsidePenaltyArea(target))
			return false;
		Goal goal = getFormationPoint();
		Vector3 goalCenter = goal.goalCenter;
		// Goes for the ball when the target is within 5 of goal between the posts, or it is
		// heading toward goal, or the keeper beats the nearest teammate there.
		boolean goForIt = Math.abs(target.y - goalCenter.y) < 5 && target.x > goal.goalLeft.x
				&& target.x < goal.goalRight.x || isBallMovingTowardGoal();
		if (!goForIt)
		{
			Player2 nearest = player.team.findNearestTo(target);
			goForIt = time < MathUtil.gridDistance(nearest.position(), target, nearest.rightKinematics.maxSpeed);
		}
		if (goForIt)
		{
			moveTo(target, player.rightKinematics.maxSpeed);
			return true;
		}
		return false;
	}

	@Override
	public void onDive(DiveAction action)
	{
		if (player.hasBall())
		{
			holdBall();
			return;
		}
		Vector3 prevPos = Vectors.create();
		copyPositionAndVelocity(prevPos);
		Vector3 crossing = Vectors.create();
		isBallReachable(crossing, prevPos);
		float hitTime = Math.abs(MathUtil.rayHitDistance(game.ballPhysics.getPosition(), crossing, game.ballPhysics.getVelocity()));
		Vector3 landing = Vectors.copy(player.velocity());
		landing.scale(hitTime);
		landing.add(player.position());
		float miss = Math.abs(landing.x - crossing.x);
		// Misses over 0.8 switch the dive's gravity according to whether the ball lies ahead of or
		// behind the dive direction.
		if (miss > 0.8F)
		{
			boolean flag;
			if (player.velocity().x > 0)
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

	private boolean isBallReachable(Vector3 out, Vector3 prevPos)
	{
		// Intersects the ball path with the horizontal line through the keeper's y.
		return Vector3.lineIntersect(
				Vectors.of(0, player.position().y, 0),
				Vectors.of(1, player.position().y, 0),
				game.getBallPosition(), prevPos, out);
	}

	private void copyPositionAndVelocity(Vector3 prevPos)
	{
		prevPos.copyFrom(game.getBallPosition());
		prevPos.setFrom(game.ballPhysics.getVelocity());
	}

	private boolean isInsidePenaltyArea(Vector3 ballPos)
	{
		return game.goalFrames.contains(player.team.direction.getSide(), ballPos);
	}

	public static void computeDivePosition(GameContext game, Player2 player, Vector3 retVal)
	{
		Goal goal = game.goalFrames.get(player.team.direction.getSide());
		float y = goal.goalCenter.y;
		float side = game.ballPhysics.getPosition().x < game.settings.goalCenter.x ? 1 : -1;
		float x = game.settings.goalCenter.x + side * (game.settings.goalWidth / 6);
		y += (1 + player.diveHeight) * player.team.direction.sign;
		retVal.set(x, y, 0);
	}

	public static void computeCrossPosition(GameContext game, Player2 player, Vector3 retVal)
	{
		Goal goal = game.goalFrames.get(player.team.direction.getSide());
		float x = goal.goalCenter.x - (game.getBallPosition().x - goal.goalCenter.x) * 0.3f;
		x = MathUtil.clamp(x, goal.goalCenter.x - game.settings.goalWidth / 2 * 0.33f, goal.goalCenter.x + game.settings
				.goalWidth / 2 * 0.33f);
		float y = goal.goalCenter.y + player.team.direction.sign * 0.5f * 1.3F;
		retVal.set(x, y, 0);
	}

	@Override
	public void onTimeout(PenaltyShootoutState state)
	{
		player.action.accept(this);
	}

	@Override
	public void onUpdate()
	{
		dribbleController.reset();
	}

	/**
	 * Point at the given y halfway between the lines from the ball to both posts.
	 */
	public void computeInterceptTarget(Vector3 out, float y)
	{
		Vector3 ballPos = game.getBallPosition();
		Goal goal = game.goalFrames.get(player.team.direction.getSide());
		float toGoal = goal.goalCenter.y - ballPos.y;
		// Avoids division by zero when the ball sits on the goal line y.
		if (toGoal == 0)
			toGoal = 0.1f;
		// Ratio is how far along ball-to-goal the given y lies; 0 at the ball, 1 at the goal line.
		float ratio = (toGoal - (goal.goalCenter.y - y)) / toGoal;
		float left = ballPos.x - (ballPos.x - goal.goalLeft.x) * ratio;
		float right = ratio * (goal.goalRight.x - ballPos.x) + ballPos.x;
		out.set((right + left) / 2, y, 0);
	}

	public boolean isBallMovingTowardGoal()
	{
		float f = (player.team.getGoalFrame().getCenter().y - game.getBallPosition().y)
				* player.team.direction.sign;
		return game.ball.wasTouchedBy(player) && f > 0;
	}
	
	private static final float MC_KICK_HEIGHT = 0.7F;
	private static final float MC_KICK_SPREAD = 4;
	private static final float MC_KICK_DISTANCE = 0.8F;
	private static final float MC_KICK_SPEED_MIN = 15;
	private static final float MC_KICK_SPEED_RAN = 12;
	
	enum DangerLevel
	{
		NONE, LOW, HIGH
	}
}
