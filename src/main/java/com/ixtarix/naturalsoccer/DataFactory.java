/*
 * Holds the match configuration as public fields: pitch and goal dimensions, physics limits,
 * player skills and options, each given a fixed default in the constructor. Derived values such as
 * totalPlayers, pitchCenter, goalAreaOffset and jumpDuration are computed once from fields set
 * earlier, so changing a source field later does not update them. setPlasticPitch(true) rewrites
 * the non-final pitch dimensions for the smaller surface, while final fields keep their
 * constructor values. Other classes read the fields directly; for example, FrameRunner sizes its
 * per-player samplers by totalPlayers and GameContext sizes replay playback by bufferSize.
 */
package com.ixtarix.naturalsoccer;

import java.util.Locale;

public class DataFactory {
  /**
   * Computed once in the constructor; it does not follow later changes to teamCount or
   * playersPerTeam.
   */
  public int totalPlayers;
  public final int bufferSize;
  public final float ballRadius;
  public final float restitution;
  public PitchSurface surface;
  public float goalWidth;
  public float pitchLength;
  /**
   * The reference is final but the contents are not: setPlasticPitch updates this vector in place,
   * so anything holding it sees the new centre.
   */
  public final Vector32 pitchCenter;
  public final float postRadius;
  public final float lineWidth;
  public float penaltyDistance;
  public float penaltyAreaWidth;
  public float penaltyAreaLength;
  public final float centerCircleRadius;
  public float goalAreaLength;
  public float goalSize;
  public float goalDepth;
  public float goalAreaOffset;
  public final float cornerRadius;
  public final float cornerKickDistance;
  public final float frictionCoeff;
  public final float wallThickness;
  public final float playerReach;
  public final float kickRange;
  public final float maxStride;
  public final float maxPlayerSpeed;
  public final float turnRate;
  public final float sprintRate;
  public final float tackleRange;
  public final float playerHeight;
  public final float kickPower;
  public final float shotPower;
  public final float passPower;
  public final float headerPower;
  public final float tackleDistance;
  public final float playerSize;
  public final float dribbleSkill;
  public final float freeKickDistance;
  public final float maxBallSpeed;
  public float defenseDistance;
  public final float shootAngle;
  public final float kickForceLimit;
  public final float jumpHeight;
  public final float sprintSpeed;
  public final float maxRunSpeed;
  public final float jumpVelocity;
  public final float jumpDuration;
  public float minSpeed;
  public float collisionRadius;
  public final float blockSkill;
  public final float keeperSkill;
  public final float ballRollFactor;
  public final float ballBounce;
  public float tackleProbability;
  public float passAccuracy;
  public float shootAccuracy;
  public final float dribbleRange;
  public float receiveSkill;
  public final float windStrength;
  public float ballSpeedLimit;
  public float kickTimeout;
  public float aiReaction;
  public final float playerSpacing;
  public final float offsetX;
  public float minDistance;
  public final float offsetY;
  public final float accelerationLimitFinal;
  public final double timeStep;
  public final Vector32 ballOffset;
  public boolean plasticPitch;
  public boolean useWind;
  /**
   * Built from the value of pitchCenter.y at construction, so it stays at y 52.5 even after the
   * plastic pitch moves the centre.
   */
  public final Vector32 ballStart;
  public final boolean fastFinish;
  public boolean useHalf;
  public final boolean showReplay;
  public boolean autoSubs;
  public boolean fullTime;
  public final boolean hasExtraTime;
  public boolean autoRestart;
  public final boolean fixedCamera;
  public final boolean verbose;
  public boolean debugDraw;
  public int playerCount;
  public final int substituteCount;
  public float scale;
  public BallSettings ballSettings;
  public boolean usePhysics;
  public GameMode assistMode;
  public GameOptions.PlayerSwitching autoMode;
  public GameOptions.SprintingMode gameRules;
  public String name;
  public Locale locale;
  public float accelerationLimit;
  public float angularSpeed;
  public float dampingFactor;
  public float friction;
  public boolean enableCollisions = true;
  /**
   * Field initializers run before the constructor body, so teamCount 2 and playersPerTeam 11 are
   * already set when totalPlayers is computed as 22.
   */
  public int teamCount = 2;
  public int playersPerTeam = 11;
  public boolean autoReplay;
  public float cpuLevelFactor;
  public float cpuLevelPosition;
  public Attributes humanVsHumanSkill;
  public boolean overscanSupported;
  public float overscanCompensation;
  public float radarSize;
  public float goalieSmoothing;
  public float goalieThreshold;
  public boolean offside;
  public boolean indoor;
  public float afterTouch;
  public boolean practiceMode;
  public boolean trimBodies;
  public String warningMessage;
  public boolean highlightTackleable = true;
  public boolean highlightNearby = true;
  public boolean enableTargetLock;
  public float pullExponent = 1.0F;
  public float gravityScale = 1.0F;
  public float passFreedom = 0.5F;
  public float patience = 0.5F;
  public float tolerance = 1.0F;
  public float stretch = 0.3F;
  public float reactionTime = 1.0F;
  public float shotSpeed = 20.0F;
  public float aimScale = 1.0F;

  /**
   * Assigns every final field exactly once and sets defaults for the rest; where one value feeds
   * another, the source is assigned first, as goalWidth and pitchLength are before the centre.
   */
  public DataFactory(Locale locale) {
    this.totalPlayers = this.teamCount * this.playersPerTeam;
    this.bufferSize = 1024;
    this.ballRadius = 0.16F;
    this.restitution = 1.0053096F;
    this.surface = PitchSurface.NORMAL;
    this.goalWidth = 68.0F;
    this.pitchLength = 105.0F;
    // With the defaults the centre is (34, 52.5, 0).
    this.pitchCenter = new Vector32(this.goalWidth / 2.0F, this.pitchLength / 2.0F, 0.0F);
    this.postRadius = 0.1F;
    this.lineWidth = 0.05F;
    this.penaltyDistance = 11.0F;
    this.penaltyAreaWidth = 40.0F;
    this.penaltyAreaLength = 16.5F;
    this.centerCircleRadius = 9.15F;
    this.goalAreaLength = 7.32F;
    this.goalSize = 2.44F;
    this.goalDepth = 2.0F;
    // With the default length of 7.32 this gives 3.71.
    this.goalAreaOffset = this.goalAreaLength / 2.0F + 0.05F;
    this.cornerRadius = 11.0F;
    this.cornerKickDistance = 9.9F;
    this.frictionCoeff = 0.12F;
    this.wallThickness = 2.0F;
    this.playerReach = 11.0F;
    this.kickRange = 30.0F;
    this.maxStride = 1.4F;
    this.maxPlayerSpeed = 10.4939995F;
    this.turnRate = 0.5F;
    this.sprintRate = 0.5F;
    this.tackleRange = 0.25F;
    this.playerHeight = 1.85F;
    this.kickPower = 2.25F;
    this.shotPower = 2.25F;
    this.passPower = 1.0F;
    this.headerPower = 0.75F;
    this.tackleDistance = 0.5625F;
    this.playerSize = 1.69F;
    this.dribbleSkill = 1.0F;
    this.freeKickDistance = 9.15F;
    this.maxBallSpeed = 83.722496F;
    this.defenseDistance = 1.25F;
    this.shootAngle = 0.74F;
    this.kickForceLimit = 6.6000004F;
    this.jumpHeight = 2.6F;
    this.sprintSpeed = 10.56F;
    this.maxRunSpeed = 7.392F;
    this.jumpVelocity = (float)Math.sqrt(14.714998245239258);
    // Flight time for a vertical launch under gravity 9.81: with jumpVelocity about 3.836 this is
    // about 0.782.
    this.jumpDuration = this.jumpVelocity * 2.0F / 9.81F;
    this.minSpeed = 0.1F;
    this.collisionRadius = 1.5F;
    this.timeStep = 0.01;
    this.blockSkill = 0.8F;
    this.keeperSkill = 0.64000005F;
    this.ballOffset = new Vector32(0.8F, 0.4F, 0.0F);
    this.ballRollFactor = 0.2F;
    this.ballBounce = 1.0F;
    this.substituteCount = 5;
    this.tackleProbability = 0.2F;
    this.passAccuracy = 0.75F;
    this.shootAccuracy = 0.6F;
    this.dribbleRange = 0.7F;
    this.receiveSkill = 0.7F;
    this.plasticPitch = false;
    this.useWind = false;
    this.windStrength = 0.3F;
    this.ballSpeedLimit = 20.0F;
    this.kickTimeout = 3.0F;
    this.playerSpacing = 0.21F;
    this.aiReaction = 7.0F;
    this.offsetX = 3.0F;
    this.useHalf = false;
    this.minDistance = 0.0F;
    this.accelerationLimitFinal = 0.5F;
    this.offsetY = 0.0F;
    this.fastFinish = false;
    this.hasExtraTime = false;
    this.showReplay = false;
    this.autoSubs = false;
    // autoSubs was set to false on the previous line, so fullTime also starts false.
    this.fullTime = this.autoSubs;
    this.fixedCamera = true;
    this.autoRestart = true;
    this.verbose = false;
    this.debugDraw = false;
    this.ballStart = new Vector32(-1000.0F, this.pitchCenter.y, 0.0F);
    this.locale = locale;
    // With false this stores only the flag, leaving the full-size dimensions set above.
    this.setPlasticPitch(false);
    // Runs after the plastic-pitch call, so the stored reaction value is 21.
    this.aiReaction *= 3.0F;
  }

  // Switches to the smaller plastic-pitch dimensions.
  public void setPlasticPitch(boolean plasticPitch) {
    this.plasticPitch = plasticPitch;
    // Dimensions, surface and wind change only for true; false records the flag and leaves every
    // other field as it was.
    if (plasticPitch) {
      // Wind is switched on together with the plastic surface.
      this.useWind = plasticPitch;
      this.goalWidth = 30.0F;
      this.pitchLength = 60.0F;
      // Updated in place, so holders of pitchCenter see (15, 30, 0).
      this.pitchCenter.set(this.goalWidth / 2.0F, this.pitchLength / 2.0F, 0.0F);
      this.goalSize = 2.0F;
      this.goalAreaLength = 5.0F;
      this.surface = PitchSurface.PLASTIC;
      this.goalDepth = 1.3F;
      this.penaltyAreaWidth = 11.0F;
      this.penaltyAreaLength = 6.0F;
      this.penaltyDistance = 9.0F;
      // Recomputed after goalAreaLength becomes 5, giving 2.55; computing it before that
      // assignment would keep the old 3.71.
      this.goalAreaOffset = this.goalAreaLength / 2.0F + 0.05F;
    }

  }

  /**
   * Delegates with the JVM default locale.
   */
  public DataFactory() {
    this(Locale.getDefault());
  }
}
