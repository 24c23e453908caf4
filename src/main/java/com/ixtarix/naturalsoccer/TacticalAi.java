/*
 * Tracks who holds the ball and for how long, and keeps the computer players' shared timers.
 * changeBallOwner is the only path that sets a new holder; it stamps the time and ball spot,
 * starts a claim lock and reports the change to the contacts. reset and updateTeamTactics are the
 * bulk clears: reset drops the holder and every timer, while updateTeamTactics only lifts the
 * lock. The query methods read game.time against these stamps, and getPassOption and isLineBlocked
 * give the behaviours geometric checks around the holder.
 */
package com.ixtarix.naturalsoccer;

/**
 * Who has the ball: the holder, since when, who held it before, and how long nobody else may
 * take it over.
 */
public class TacticalAi {
    private final GameContext game;
    /** The body holding the ball, or null while the ball is loose. */
    public PlayerBody holder;
    /**
     * Only overwritten while someone held the ball, so it survives a loose spell and
     * getLastBallHolder can still name it.
     */
    private PlayerBody previousHolder;
    /** Ball position when the holder last changed. */
    public final Vector32 ballSpot = new Vector32();
    /** Match time at which the holder got the ball. */
    public float holdStart;
    /** Match time at which the previous holder lost the ball. */
    public float lastHoldTime;
    /** Until this match time the holder may not be changed by a claim. */
    private float lockedUntil;
    /** Whether a placed ball counts as in play straight away (moveBallSticky). */
    public boolean ballInPlay;
    /** The intended receiver of the last pass, or null. */
    public PlayerBody receiver;
    /** Per team, the spot between the holder and his pass option, set by getPassOption. */
    public final Vector32[] markPositions = {new Vector32(), new Vector32()};
    /** Seconds before the computer players may act again; counted down by tick. */
    public float cooldown;
    /** Seconds before the computer players may pass again; counted down by tick. */
    public float passCooldown;

    public TacticalAi(GameContext game) {
        this.game = game;
    }

    /**
     * Gives the ball to player (null leaves it loose); when the holder changes, nobody else may
     * claim it for lockTime seconds.
     */
    public void changeBallOwner(PlayerBody player, float lockTime) {
        // Giving the ball to its current holder does nothing, so the lock is not renewed; a call
        // at time 10 with lockTime 0.5 locks until 10.5 only when the holder really changes.
        if (player != this.holder) {
            if (this.holder != null) {
                // When the ball was loose the previous holder stays as it was, since there is no
                // one to move into it.
                this.previousHolder = this.holder;
                this.lastHoldTime = this.game.time;
            }
            this.holder = player;
            this.holdStart = this.game.time;
            this.ballSpot.copyFrom(this.game.getBallPosition());
            this.lockedUntil = this.game.time + lockTime;
            if (player != null) {
                this.game.contacts.recordCarrierChange(player, this.previousHolder);
            }
        }
    }

    public PlayerBody getPreviousHolder() {
        return this.previousHolder;
    }

    /**
     * The holder, or the last body that held the ball while it is loose.
     */
    public PlayerBody getLastBallHolder() {
        return this.holder != null ? this.holder : this.previousHolder;
    }

    /**
     * Whether the holder's lock still keeps other bodies from claiming the ball; a loose ball is
     * never locked.
     */
    public boolean isBallOwnerRestricted() {
        // Once game.time reaches lockedUntil the lock has passed; reset and updateTeamTactics set
        // it to 0, which ends it at once.
        return this.holder != null && this.game.time < this.lockedUntil;
    }

    public float timeSinceChange() {
        return this.game.time - this.holdStart;
    }

    public float timeSinceLastKick() {
        return this.game.time - this.lastHoldTime;
    }

    /**
     * The ball is contested while bodies of both teams are within tackling range of it.
     */
    public boolean isContested() {
        // With a tackleRange of 1 the reach is 2, compared against squared distances up to 4.
        float range = 2.0F * this.game.config.tackleRange;
        Team near = null;
        for (PlayerBody player : this.game.ballFinder.playersByC) {
            // Written as a negated test so a NaN distance also counts as out of reach; the first
            // body out of reach ends the search, so only bodies listed before it are weighed.
            if (!(player.ballDistSq <= range * range)) {
                return false;
            }
            if (near == null) {
                near = player.team;
            } else if (near != player.team) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts the computer players' cooldowns down by one live step.
     */
    public void tick(float delta) {
        // Clamped at zero so a long step cannot leave a negative wait.
        this.cooldown = Math.max(0.0F, this.cooldown - delta);
        this.passCooldown = Math.max(0.0F, this.passCooldown - delta);
    }

    /**
     * The body of team teamIndex that blocks the ball holder's pass option (the holder's nearest
     * team-mate): the one nearest to that option. markPositions[teamIndex] becomes the midpoint of
     * holder and option. Null while the ball is loose or held by team teamIndex.
     */
    public PlayerBody getPassOption(int teamIndex) {
        // The team that holds the ball has no opposing option to block.
        if (this.holder == null || this.holder.team.teamIndex == teamIndex) {
            return null;
        }
        PlayerBody option = null;
        float best = Float.MAX_VALUE;
        for (PlayerBody body : this.holder.team.outfieldBodies) {
            float d = body.getStart().distanceSquared(this.holder.getStart());
            // Strict less-than keeps the first of two equally near team-mates; a holder with no
            // outfield team-mate gives null and leaves markPositions untouched.
            if (body != this.holder && d < best) {
                best = d;
                option = body;
            }
        }
        if (option == null) {
            return null;
        }
        Vector32.lerp(this.markPositions[teamIndex], this.holder.getStart(), option.getStart(), 0.5F);
        return this.game.players.teams[teamIndex].findNearestOutfield(option.getStart());
    }

    public boolean isLineBlocked(Vector32 from, Vector32 to, PlayerBody[] bodies, PlayerBody ignore) {
        // Defaults the radius to 1.0.
        return isLineBlocked(from, to, bodies, ignore, 1.0F);
    }

    /**
     * Whether a body other than ignore stands within radius of the segment from-to.
     */
    public boolean isLineBlocked(Vector32 from, Vector32 to, PlayerBody[] bodies, PlayerBody ignore, float radius) {
        for (PlayerBody body : bodies) {
            // distanceToSegment gives the squared distance.
            if (body != ignore && body.getStart().distanceToSegment(from, to) < radius * radius) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ball comes loose; the body that held it last stays known to getLastBallHolder().
     */
    public void reset() {
        if (this.holder != null) {
            this.previousHolder = this.holder;
        }
        this.holder = null;
        this.holdStart = this.game.time;
        // Restarts timeSinceLastKick at zero along with timeSinceChange.
        this.lastHoldTime = this.game.time;
        this.lockedUntil = 0.0F;
        this.receiver = null;
        this.cooldown = 0.0F;
        this.passCooldown = 0.0F;
    }

    /**
     * Called once the teams exist (GameContext.setup); nobody holds the ball yet.
     */
    public void loadTeamPlayers() {
        this.reset();
    }

    /**
     * Called on every ball state change; a claim lock from the last play does not carry over.
     */
    public void updateTeamTactics() {
        // The holder, previousHolder and timers stay; only the lock goes.
        this.lockedUntil = 0.0F;
    }
}
