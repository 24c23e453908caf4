/*
 * Ball state for normal play. onTick runs three checks in order: the ball over an x boundary gives
 * a restart, the ball over a y boundary gives a corner or a goal kick, and otherwise a change of
 * ball holder is tested for offside. lastHolder is shared between ticks and seeded in onEnter.
 */
package com.ixtarix.naturalsoccer;

/**
 * Open play. Each tick it watches the ball: over a touch line it gives a throw-in against the
 * team that touched it last, over a goal line a corner or a goal kick, and a pass received by
 * an offside player stops play for offside.
 */
public class OpenPlayState extends BallState {
    private PlayerBody lastHolder;

    public OpenPlayState(GameContext match) {
        super(match);
    }

    @Override
    public void onEnter() {
        // Seeded with whoever holds the ball on entry, so that player is not treated as a new
        // receiver on the first tick.
        lastHolder = match.timing.holder;
        match.setAllControls(true);
    }

    @Override
    public void onTick() {
        Vector32 ball = match.getBallPosition();
        DataFactory config = match.config;
        PlayerBody toucher = match.timing.getLastBallHolder();
        if (ball.x < 0.0F || ball.x > config.goalWidth) {
            // The team that did not touch the ball last gets the restart; when nobody has touched
            // it, teams[0] gets it.
            Team team = toucher != null ? toucher.team.opponent : match.players.teams[0];
            Vector32 spot = Vectors.obtain();
            // The spot is clamped onto the pitch. For example, a ball at x = -0.3 restarts at x =
            // 0 with its y kept.
            spot.set(MathUtil.clamp(ball.x, 0.0F, config.goalWidth), MathUtil.clamp(ball.y, 0.0F, config.pitchLength), 0.0F);
            match.states.restartState.begin(team, spot);
            match.kick(match.states.restartState, true);
        } else if (ball.y < 0.0F || ball.y > config.pitchLength) {
            // A ball past y < 0 is over the UP_FIELD end; otherwise it is over the DOWN_FIELD end.
            AttackDirection.Side end = ball.y < 0.0F ? AttackDirection.Side.UP_FIELD : AttackDirection.Side.DOWN_FIELD;
            Team defending = match.players.getTeamFor(match.penaltyArea.goalFor(end));
            // When the defending team touched the ball last, its opponent takes a kick from the
            // corner on the ball's half of that end. Otherwise the defending team gets a goal
            // kick.
            if (toucher != null && toucher.team == defending) {
                Vector32 corner = Vectors.obtain();
                corner.set(ball.x < config.pitchCenter.x ? 0.0F : config.goalWidth, end == AttackDirection.Side.UP_FIELD ? 0.0F : config.pitchLength, 0.0F);
                match.kick(match.states.freeKickState.begin(defending.opponent, corner), true);
            } else {
                match.kick(match.states.goalKickState.begin(defending), true);
            }
        } else {
            PlayerBody holder = match.timing.holder;
            if (holder != null && holder != lastHolder) {
                // Only a change of holder between teammates is checked; when possession changes
                // team, the check is skipped.
                if (lastHolder != null && lastHolder.team == holder.team && match.offside.isOffside(holder)) {
                    match.kick(match.states.kickOffState.begin(holder), true);
                }
                // Updated on every change of holder, whether or not play was stopped.
                lastHolder = holder;
            }
        }
    }

    @Override
    public void accept(PlayerBehavior ai) {
        ai.handleIdle(this);
    }
}
