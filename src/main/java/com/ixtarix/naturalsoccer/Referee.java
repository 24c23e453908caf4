/*
 * Drives half changes and fouls for a match held in GameContext. start sets the sides and randomly
 * draws the team that getAdvantageTeam returns in even-numbered halves. Unless the penalty state
 * is already active, update decides whether a stoppage ends the half, then whistles and enters
 * penaltyState. When shouldPlayAdvantage is false, it also swaps sides and moves to the next half.
 * checkFoul scores a tackle, picks the restart and may start a card through foulState, while
 * awardFoul and awardGoalKick record cards in the team statistics.
 */
package com.ixtarix.naturalsoccer;

public class Referee {
	public GameOptions.DrawHandling halfPlan;
	public boolean advantageActive;
	private float lastAdvantageTime;
	private Team advantageTeam;
	private GameContext match;

	public Referee(GameContext match) {
		this.match = match;
	}

	public void start() {
		Team team = match.players.teams[0];
		Team opponent = match.players.teams[1];
		team.side = AttackDirection.Side.UP_FIELD;
		opponent.side = AttackDirection.Side.DOWN_FIELD;

		advantageTeam = match.players.teams[Math.random() >= 0.5 ? 0 : 1];
		advantageActive = false;
		resetAdvantageTime();
	}

	public void update() {
		// Once the combined score reaches 3 in the trial, advantageActive stays on for the rest of
		// the update logic.
		if (match.trial && match.tactics.statsFor(match.players.teams[0]).goals + match.tactics.statsFor(match.players.teams[1]).goals >= 3) {
			advantageActive = true;
		}

		if (match.ballState != match.states.penaltyState) {
			boolean detectedFoul = advantageActive;
			if (!detectedFoul && match.strategy.isInStoppage()) {
				if (match.isInPlay()) {
					// A stoppage heading to a throw-in, restart or free kick ends the period, and
					// any in-play stoppage also pushes lastAdvantageTime at least 5 s past
					// halfTime.
					if (match.ballState == match.states.timedTransition) {
						BallState nextState = match.states.timedTransition.nextState;
						if (nextState == match.states.throwInState || nextState == match.states.restartState || nextState == match.states.freeKickState) {
							detectedFoul = true;
						}
					}

					raiseAdvantageTime(5f);
				} else if (Math.abs(match.physics.getStart().y - match.config.pitchCenter.y) < match.config.pitchLength / 5.0F || (match.strategy.halfTime >= lastAdvantageTime & !match.timing.isContested())) {
					detectedFoul = true;
				}
			}

			if (detectedFoul) {
				boolean resetAdvantageClock = shouldPlayAdvantage();
				match.referee.playSound(AudioController.SoundEvent.WHISTLE, 0.5F);
				match.setBallState(match.states.penaltyState.create(match.strategy.getHalf(), resetAdvantageClock));
				// When false, both sides flip, the half advances and the time target is reset for
				// the new half.
				if (!resetAdvantageClock) {
					Team[] teams = match.players.teams;
					int count = teams.length;

					for (int i = 0; i < count; ++i) {
						Team team = teams[i];
						team.side = team.side.opposite();
					}

					match.strategy.nextHalf();
					this.resetAdvantageTime();
				}
			}

		}
	}

	public boolean isPlayOn() {
		return !match.strategy.isInStoppage() || match.ballState == match.states.timedTransition;
	}

	public Team getAdvantageTeam() {
		// Even half ordinals give the team drawn in start, and odd ones give its opponent.
		return match.strategy.getHalf().ordinal() % 2 == 0 ? this.advantageTeam : this.advantageTeam.opponent;
	}

	private boolean shouldPlayAdvantage() {
		boolean detectedFoul = true;
		// Returns true when advantageActive is set. It also returns true during a stoppage when
		// the DRAW plan is in its second half, or when the extra-time plan is in the second half
		// or the second extra half with scores not level. Every other case is false.
		if (!this.advantageActive) {
			if (match.strategy.isInStoppage()) {
				switch(halfPlan) {
					case DRAW:
						if (match.strategy.getHalf() != Half.SECOND_HALF) {
							detectedFoul = false;
						}
						return detectedFoul;
					case EXTRA_TIME_THEN_PENALTY_SHOOT_OUT:
						if (match.strategy.getHalf() != Half.SECOND_HALF && match.strategy.getHalf() != Half.EXTRA_TIME_SECOND_HALF || match.tactics.isLevel()) {
							detectedFoul = false;
						}
						return detectedFoul;
					default:
						break;
				}
			}

			detectedFoul = false;
		}

		return detectedFoul;
	}

	public boolean canKick(PlayerBody player) {
		return player.holdTicks > 0;
	}

	public void awardGoalKick(PlayerBody player) {
		player.unregister();
		++match.tactics.statsFor(player.team).redCards;
		if (player.team.hasSetPiece()) {
			match.stats.getAchievementListener().resume();
		}

	}

	public void awardFoul(PlayerBody player) {
		// A player's first call registers them and counts a yellow card; a later call unregisters
		// them and counts a second yellow. holdTicks grows either way, and canKick reads it.
		if (player.holdTicks > 0) {
			player.unregister();
			++match.tactics.statsFor(player.team).secondYellowCards;
			if (player.team.hasSetPiece()) {
				match.stats.getAchievementListener().pause();
			}
		} else {
			player.register();
			++match.tactics.statsFor(player.team).yellowCards;
			if (player.team.hasSetPiece()) {
				match.stats.getAchievementListener().stop();
			}
		}

		++player.holdTicks;
	}

	public boolean checkFoul(PlayerBody foulPlayer, PlayerBody victim) {
		Vector32 foulPoint = Vector32.subtractInto(Vectors.obtain(), victim.getStart(), foulPlayer.getStart());
		Vector32 victimPos = victim.getStart();
		victimPos.addScaled(foulPoint, 0.5F);
		match.penaltyArea.nudgeInside(victimPos, 0.1F);
		boolean inBox = match.penaltyArea.isInPenaltyArea(victim.team.side, victimPos);
		boolean cardIssued;
		if (this.isAdvantageOver() && !inBox) {
			Reporter.getInstance().log("Referee plays the advantage");
			cardIssued = false;
		} else {
			BallState nextState;
			if (inBox) {
				nextState = match.states.cornerState.createAdvantage(victim.team);
			} else {
				nextState = match.states.dropBallState.create(victim.team, victimPos);
			}

			// Mixes angle and ball distance, weighted 2:1: the angle between foulPoint and the
			// fouler's end over π, and the ball's distance to victimPos over 3, capped at 1. Angle
			// π/2 and distance 1.5 give (1+0.5)/3 = 0.5, times tackleProbability.
			float severity = ((float) (Math.abs(foulPoint.signedAngle(foulPlayer.getEnd())) / 3.141592653589793) * 2.0F + Math.min(1.0F, match.physics.getStart().distanceTo(victimPos) / 3.0F) * 1.0F) / (2.0F + 1.0F) * match.config.tackleProbability;
			if (victim.isHuman) {
				severity *= 2.0F;
			}

			if (Math.random() < severity) {
				float extremeMult = 0.0F;
				if (severity > 0.9F) {
					// The red-card chance rises linearly above 0.9: severity 0.95 gives 0.5.
					extremeMult = (severity - 0.9F) / (1.0F - 0.9F);
				}

				FoulPunishmentState.CardType cardType = FoulPunishmentState.CardType.YELLOW_CARD;
				if (Math.random() <= extremeMult) {
					cardType = FoulPunishmentState.CardType.RED_CARD;
				} else if (canKick(foulPlayer)) {
					cardType = FoulPunishmentState.CardType.SECOND_YELLOW_CARD;
				}

				// A red or second yellow with four or fewer slot bodies skips foulState and
				// restarts at once.
				if (cardType != FoulPunishmentState.CardType.YELLOW_CARD && foulPlayer.team.slotBodies.length <= 4) {
					match.kick(nextState, true);
				} else {
					match.referee.playSound(AudioController.SoundEvent.WHISTLE, 0.5F);
					match.setBallState(match.states.foulState.begin(cardType, foulPlayer, nextState));
				}
			} else {
				// An uncarded foul outside the box on a non-human victim is dropped one time in
				// five, with no restart and no foul counted.
				if (!inBox && !victim.isHuman && Math.random() <= 0.2) {
					return false;
				}
				match.kick(nextState, true);
			}

			match.contacts.onTouch(victim);
			++match.tactics.statsFor(foulPlayer.team).fouls;
			if (foulPlayer.team.hasSetPiece()) {
				match.stats.getAchievementListener().load();
			} else if (foulPlayer.team.opponent.hasSetPiece()) {
				match.stats.getAchievementListener().start();
			}

			cardIssued = true;
		}

		return cardIssued;
	}

	public float getFoulRadius() {
		return 0.5F;
	}

	public boolean isAdvantageOver() {
		return match.ballState == match.states.cornerState && match.elapsed < 2.0F;
	}

	private void raiseAdvantageTime(float minSeconds) {
		if (this.lastAdvantageTime - match.strategy.halfTime < minSeconds) {
			this.lastAdvantageTime = match.strategy.halfTime + minSeconds;
		}

	}

	protected float resetAdvantageTime() {
		this.lastAdvantageTime = 1.1F * match.strategy.half.scale;
		return this.lastAdvantageTime;
	}
}
