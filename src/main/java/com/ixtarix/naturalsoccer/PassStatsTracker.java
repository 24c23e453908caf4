/*
 * Updates per-player pass statistics from the current pass event when a player touches the ball or
 * the carrier changes, and shows a pass result line when the passer is its team's selected player.
 */
package com.ixtarix.naturalsoccer;

public class PassStatsTracker extends MatchListener {
    private final int successColor = 0xFF009900;
    private final int failColor = 0xFF990000;
    private final GameContext match;

    public PassStatsTracker(GameContext match) {
        super(match);
        this.match = match;
    }

    public void onTouch(PlayerBody player) {
        player.stats.touches += 1;
        PassEvent lastPass = current();
        // The passer's passesPlayed grows on every touch while the current event is still a played
        // pass.
        if (lastPass.type == PassEvent.EventType.PASS_PLAYED) {
            lastPass.source.stats.passesPlayed += 1;
        }
    }

    @Override
    public void recordCarrierChange(PlayerBody receiver, PlayerBody passer) {
        // A null receiver is ignored entirely, including the superclass update.
        if (receiver != null) {
            PassEvent lp = current();
            if (lp.type == PassEvent.EventType.PASS_PLAYED) {
                // Reaching the intended target completes the pass; any other receiver counts as a
                // failure for the passer and an interception for the receiver.
                if (lp.target == receiver) {
                    lp.source.stats.passesCompleted += 1;
                    if (lp.source.team.isSelected(lp.source)) {
                        match.phase.addLine("SUCCESSFUL PASS", successColor);
                    }
                } else {
                    lp.source.stats.passesFailed += 1;
                    if (lp.source.team.isSelected(lp.source)) {
                        match.phase.addLine("PASS FAILED", failColor);
                    }
                    if (receiver != null) {
                        receiver.stats.interceptions += 1;
                    }
                }
            }
            super.recordCarrierChange(receiver, passer);
        }
    }
}
