package com.ixtarix.naturalsoccer;

public class Referee {
	public DrawHandling halfPlan;
	public boolean advantageActive;
	private float lastAdvantageTime;
	private Team advantageTeam;
	private GameContext match;

	public Referee(GameContext match) {
		this.match = match;
	}

	public void start() {
		Team team = match.options.playersBySide[0];
		Team opponent = match.options.playersBySide[1];
		team.side = AttackDirection.Side.UP_FIELD;
		opponent.side = AttackDirection.Side.DOWN_FIELD;

		// A random team is chosen; getAdvantageTeam alternates it each half.
		advantageTeam = match.options.playersBySide[Math.random() >= 0.5 ? 0 : 1];
		advantageActive = false;
		resetAdvantageTime();
	}

	public void update() {
		// Once the combined score reaches 3 while the ball is loose, advantageActive stays on for
		// the rest of the update logic.
		if (match.ballState.isLooseBall() && match.scoreboard.forTeam(match.options.playersBySide[0]).points + match.scoreboard.forTeam(match.options.playersBySide[1]).points >= 3) {
			advantageActive = true;
		}

		if (match.currentState != match.states.kickOff) {
			boolean detectedFoul = advantageActive;
			if (!detectedFoul && match.timeline.isRunning()) {
				if (match.isRestartPending()) {
					if (match.currentState == match.states.pendingTransition) {
						MatchState2 nextState = match.states.pendingTransition.nextState;
						if (nextState == match.states.playing || nextState == match.states.throwIn || nextState == match.states.cornerKick) {
							detectedFoul = true;
						}
					}

					// Moves the deadline to at least 5 seconds from now, so the half does not end
					// during a pending restart.
					raiseAdvantageTime(5f);
				} else if (Math.abs(match.field.getVelocity().y - match.settings.referenceVelocity.y) < match.settings.proximityTolerance / 5.0F || (match.timeline.matchTime >= lastAdvantageTime & !match.possession.isContested())) {
					detectedFoul = true;
				}
			}

			if (detectedFoul) {
				// When true, the kickoff is created without swapping sides or starting the next
				// half.
				boolean resetAdvantageClock = shouldPlayAdvantage();
				match.audio.playSound(AudioController.SoundEvent.WHISTLE, 0.5F);
				match.changeState(match.states.kickOff.create(match.timeline.currentHalf(), resetAdvantageClock));
				if (!resetAdvantageClock) {
					Team[] teams = match.options.playersBySide;
					int count = teams.length;

					for (int i = 0; i < count; ++i) {
						Team team = teams[i];
						// Ends are swapped before the next half starts and the deadline is reset.
						team.side = team.side.flip();
					}

					match.timeline.startNextHalf();
					this.resetAdvantageTime();
				}
			}

		}
	}

	public boolean isPlayOn() {
		return match.isClockStopped() || match.currentState == match.states.stoppage;
	}

	public Team getAdvantageTeam() {
		// Even half ordinals give the chosen team, odd ones its opponent.
		return match.timeline.currentHalf().ordinal() % 2 == 0 ? this.advantageTeam : this.advantageTeam.opponent;
	}

	private boolean shouldPlayAdvantage() {
		boolean detectedFoul = true;
		if (!this.advantageActive) {
			if (match.timeline.isRunning()) {
				switch(halfPlan) {
					case DRAW:
						if (match.timeline.currentHalf() != Half.SECOND_HALF) {
							detectedFoul = false;
						}
						return detectedFoul;
					case EXTRA_TIME_THEN_PENALTY_SHOOT_OUT:
						// Only false outside the second halves or when the score is tied;
						// otherwise the result is true.
						if (match.timeline.currentHalf() != Half.SECOND_HALF && match.timeline.currentHalf() != Half.EXTRA_TIME_SECOND_HALF || match.scoreboard.isTied()) {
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

	public boolean canKick(Player2 player) {
		return player.holdTicks > 0;
	}

	public void awardGoalKick(Player2 player) {
		player.unregister();
		++match.scoreboard.forTeam(player.team).goalKicks;
		if (player.team == match.options.getUserTeam()) {
			match.commentary.getCommentator().onGoalKick();
		}

	}

	public void awardFoul(Player2 player) {
		// holdTicks alternates the outcome: a first foul registers the player, a later one
		// unregisters them; the count is always incremented.
		if (player.holdTicks > 0) {
			player.unregister();
			++match.scoreboard.forTeam(player.team).ballsLost;
			if (player.team == match.options.getUserTeam()) {
				match.commentary.getCommentator().onBallLost();
			}
		} else {
			player.register();
			++match.scoreboard.forTeam(player.team).ballsWon;
			if (player.team == match.options.getUserTeam()) {
				match.commentary.getCommentator().onBallWon();
			}
		}

		++player.holdTicks;
	}

	public boolean checkFoul(Player2 foulPlayer, Player2 victim) {
		Vector32 foulPoint = Vector32.difference(Vectors.temp(), victim.position(), foulPlayer.position());
		Vector32 victimPos = victim.position();
		// Note this moves the victim's own position object halfway along the foul vector, not a
		// copy.
		victimPos.addScaled(foulPoint, 0.5F);
		match.pitch.nudgeInside(victimPos, 0.1F);
		boolean inBox = match.pitch.isInBox(victim.team.side, victimPos);
		boolean cardIssued;
		if (this.isAdvantageOver() && !inBox) {
			Reporter.getInstance().log("Referee plays the advantage");
			cardIssued = false;
		} else {
			MatchState2 nextState;
			if (inBox) {
				nextState = match.states.advantage.createAdvantage(victim.team);
			} else {
				nextState = match.states.freeKick.create(victim.team, victimPos);
			}

			// Weighted mean of the approach angle (weight 2) and the distance term capped at 1
			// (weight 1), scaled by the card rules; e.g. angle π/2, capped distance 1 gives
			// (1+1)/3 ≈ 0.67.
			float severity = ((float) (Math.abs(foulPoint.angleTo(foulPlayer.velocity())) / 3.141592653589793) * 2.0F + Math.min(1.0F, match.field.getVelocity().distanceTo(victimPos) / 3.0F) * 1.0F) / (2.0F + 1.0F) * match.cardRules.foulSeverity();
			if (victim.isHuman) {
				severity *= 2.0F;
			}

			if (Math.random() < severity) {
				float extremeMult = 0.0F;
				if (severity > 0.9F) {
					// Maps severity 0.9 to 1.0 onto a red-card chance of 0 to 1.
					extremeMult = (severity - 0.9F) / (1.0F - 0.9F);
				}

				FoulPunishmentState.CardType cardType = FoulPunishmentState.CardType.YELLOW_CARD;
				if (Math.random() <= extremeMult) {
					cardType = FoulPunishmentState.CardType.RED_CARD;
				} else if (match.cardRules.hasPriorYellow(foulPlayer)) {
					cardType = FoulPunishmentState.CardType.SECOND_YELLOW_CARD;
				}

				// With 4 or fewer players on the team, a red or second yellow is not shown and
				// play just restarts.
				if (cardType != FoulPunishmentState.CardType.YELLOW_CARD && foulPlayer.team.slotBodies.length <= 4) {
					match.changeState(nextState, true);
				} else {
					match.audio.playSound(AudioController.SoundEvent.WHISTLE, 0.5F);
					match.changeState(match.states.foulPunishment.begin(cardType, foulPlayer, nextState));
				}
			} else {
				if (!inBox && !victim.isHuman && Math.random() <= 0.2) {
					// Returns before the foul is counted or recorded.
					return false;
				}
				match.changeState(nextState, true);
			}

			match.tackleTracker.record(victim);
			++match.scoreboard.forTeam(foulPlayer.team).fouls;
			if (foulPlayer.team == match.options.getUserTeam()) {
				match.commentary.getCommentator().onUserTackle();
			} else if (!match.options.sidesSwapped) {
				match.commentary.getCommentator().onOpponentTackle();
			}

			cardIssued = true;
		}

		return cardIssued;
	}

	public float getFoulRadius() {
		return 0.5F;
	}

	public boolean isAdvantageOver() {
		return match.activeState == match.states.advantage && match.advantageElapsed < 2.0F;
	}

	private void raiseAdvantageTime(float minSeconds) {
		if (this.lastAdvantageTime - match.timeline.matchTime < minSeconds) {
			this.lastAdvantageTime = match.timeline.matchTime + minSeconds;
		}

	}

	protected float resetAdvantageTime() {
		// Starting deadline is 10% past the half's duration.
		this.lastAdvantageTime = 1.1F * match.timeline.halfInfo.duration;
		return this.lastAdvantageTime;
	}
}
