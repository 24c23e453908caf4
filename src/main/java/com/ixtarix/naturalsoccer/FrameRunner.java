/*
 * Fills a GameSnapshot from the live match on each call to advance. The snapshot is reset,
 * match-wide values such as time, both goal counts, the clock byte, the ball holder and the
 * highlighted side are copied in, and then fillFrame writes one animation code, heading and
 * formation role per player. Animation codes come from small lookup tables indexed by the fraction
 * of an action that has elapsed. Jump codes are sampled from a shared keyframe array through a
 * CurveSampler kept for each lineup slot.
 */
package com.ixtarix.naturalsoccer;

public class FrameRunner {
  private final int channelCount = 64;
  private final int[] angleTable;
  private final int[] diveTable;
  private final int[] sideTable;
  private GameContext match;
  private GameSnapshot frame;
  /**
   * One sampler per lineup slot, sized by config.totalPlayers, so lineupIndex must stay below that
   * count (22 by default).
   */
  private final CurveSampler[] trackers;
  /**
   * Shared by every tracker; it pairs orders 8 to 11 with times 0, 1/6, 1/3 and 1/2.
   */
  private final KeyframeArray blend;

  public FrameRunner(GameContext match, GameSnapshot frame) {
    // Fourteen entries indexed by phase times length, so a phase of 0.25 picks index 3 and code 1,
    // and 0.5 picks index 7 and code 0; the phase must stay below 1 to remain in range.
    this.angleTable = new int[]{0, 3, 2, 1, 1, 2, 3, 0, 67, 66, 65, 65, 66, 67};
    this.diveTable = new int[]{4, 5};
    this.sideTable = new int[]{6, 7, 6};
    this.match = match;
    this.frame = frame;
    this.trackers = new CurveSampler[match.config.totalPlayers];
    Keyframe[] keyframes = new Keyframe[]{new Keyframe(8, 0.0F), new Keyframe(9, 0.16666667F), new Keyframe(10, 0.33333334F), new Keyframe(11, 0.5F)};
    this.blend = new KeyframeArray(keyframes);

    for(int i = 0; i < this.trackers.length; ++i) {
      this.trackers[i] = new CurveSampler();
    }

  }

  public void advance(float delta) {
    this.frame.reset();
    this.frame.timestamp = this.match.time;
    this.frame.kickOff = !this.match.timing.isBallOwnerRestricted();
    this.frame.halfIndex = this.match.ballState.getTypeId();
    this.frame.ballSpeed = delta;
    this.frame.playerSide = this.match.strategy.toByte();
    // Team 0's goal count goes into phase and team 1's into ballHolder; the byte cast wraps any
    // count above 127.
    this.frame.phase = (byte)this.match.tactics.statsFor(this.match.players.teams[0]).goals;
    this.frame.ballHolder = (byte)this.match.tactics.statsFor(this.match.players.teams[1]).goals;
    PlayerBody player = this.match.timing.holder;
    // -1 means no player holds the ball; otherwise this is the holder's lineup slot.
    this.frame.setPiece = (byte)(player != null ? player.lineupIndex : -1);
    // 0 when nothing is highlighted.
    this.frame.direction = (byte)(this.match.penaltyArea.highlight != null ? this.match.penaltyArea.highlight.side.index() : 0);
    this.fillFrame();
  }

  // Writes each player's animation code, facing angle and formation marker into the snapshot.
  private void fillFrame() {
    for (Team team : this.match.players.teams) {
      for (PlayerBody player : team.allBodies) {
        if (player.isDoingAction()) {
          // Players busy with an action get only the -1 code; their heading and role entries are
          // not written here.
          this.frame.ownerIds[team.teamIndex][player.playerNumber] = -1;
        } else {
          int code = 0;
          float height;
          // The heading comes from the end vector when it is long enough, with a much higher
          // threshold for humans (9.0) than for AI players (0.01). Failing that it comes from the
          // left-foot vector, and finally from the team's side: 0 radians for UP_FIELD, π
          // otherwise.
          if (player.getEnd().length() > (player.isHuman ? 9.0D : 0.01D)) {
            height = player.getEnd().heading();
          } else if (player.leftFootVector.length() > 0.01D) {
            height = player.leftFootVector.heading();
          } else {
            height = (float)(player.team.side == AttackDirection.Side.UP_FIELD ? 0.0D : Math.PI);
          }

          if (player.action == player.reception.cycle) {
            // Below a length of 2.0 the cycle phase is treated as 0, which gives code 0.
            float phase = player.getEnd().length() < 2.0F ? 0.0F : ((CycleState)player.action).phase;
            code = this.angleTable[(int)(phase * (float)this.angleTable.length)];
            if (!player.isHuman && this.match.ballState == this.match.states.keeperState && this.match.states.keeperState.involves(player)) {
              // Non-human players involved in the keeper state get codes shifted by 13, so code 1
              // becomes 14.
              code += 13;
            }
          } else {
            Vector32 v;
            CurveSampler tracker;
            if (player.action == player.reception.jump) {
              JumpState jumpState = player.reception.jump;
              // Each player reuses the tracker of its lineup slot, and the shared blend is
              // assigned before seeking so every tracker samples the same keyframes.
              tracker = this.trackers[player.lineupIndex];
              tracker.keyframes = this.blend;
              tracker.seek(player.actionTime);
              code = tracker.current.order;
            } else if (player.action == player.reception.shoot) {
              // Shooting uses the fixed code 76 and faces along the end vector even when that
              // vector is short.
              code = 76;
              height = player.getEnd().heading();
            } else if (player.action == player.reception.idle) {
              code = 0;
              // Idle players face along the left-foot vector even when it is near zero length.
              height = player.leftFootVector.heading();
            } else {
              float input;
              DiveAction action;
              if (player.action == player.reception.pass) {
                v = player.getEnd();
                input = v.x;
                action = (DiveAction)player.action;
                if (action.state == DiveAction.DiveState.DIVING) {
                  // diveTime times 2 selects the entry, so 0.6 gives index 1 and code 5; diveTime
                  // must stay below 1.
                  code = this.diveTable[(int)(action.diveTime * (float)this.diveTable.length)];
                  if (input * player.team.side.sign < 0.0F) {
                    // A negative end-vector x relative to the team's side sign adds 64, so code 5
                    // becomes 69.
                    code += 64;
                  }
                } else {
                  // Outside the diving state the code is 0, and the heading is fixed to the team's
                  // side below.
                  code = 0;
                }

                height = (float)(player.team.side == AttackDirection.Side.UP_FIELD ? 0.0D : Math.PI);
              } else if (player.action == player.reception.launch) {
                v = player.getEnd();
                input = v.x;
                LaunchState action1 = (LaunchState)player.action;
                // A flightProgress of 0.5 gives index 1 and code 7 from the three-entry table;
                // progress must stay below 1.
                code = this.sideTable[(int)((float)this.sideTable.length * action1.flightProgress)];
                // For a launch, the heading slot carries launchSpeed.
                height = action1.launchSpeed;
              } else if (player.action == player.reception.dive) {
                // Code 17 while the dive is still running past its first 0.1 of elapsed time; code
                // 18 at its start or once it has finished.
                if (!player.reception.dive.isFinished() && !((double)player.reception.dive.getElapsed() < 0.1D)) {
                  code = 17;
                } else {
                  code = 18;
                }

                height = player.reception.dive.startValue;
              }
            }
          }

          // If no branch above matches the action, the code stays 0 and the heading stays as
          // chosen from movement.
          this.frame.ownerIds[team.teamIndex][player.playerNumber] = code;
          this.frame.heights[team.teamIndex][player.playerNumber] = height;
          this.frame.flags[team.teamIndex][player.playerNumber] = player.formation.role;
        }
      }
    }

  }
}
