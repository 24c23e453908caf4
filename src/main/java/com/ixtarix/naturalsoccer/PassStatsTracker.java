package com.ixtarix.naturalsoccer;

public class PassStatsTracker extends MatchListener {
    private final int successColor = 0xFF009900;
    private final int failColor = 0xFF990000;
    private final GameContext match;

    public PassStatsTracker(GameContext match) {
        super(match);
        this.match = match;
    }

    public void onTouch(Player2 player) {
        player.stats.touches += 1;
        PassEvent lastPass = latestPass();
        // A touch that follows a played pass credits the passer with one more pass played.
        if (lastPass.type == PassEvent.EventType.PASS_PLAYED) {
            lastPass.passer.stats.passesPlayed += 1;
        }
    }

    @Override
    public void onBallPassed(Player2 passer, Player2 receiver) {
        if (receiver != null) {
            PassEvent lp = activePass();
            if (lp.type == PassEvent.EventType.PASS_PLAYED) {
                // The pass counts as completed only when the intended receiver gets the ball;
                // anyone else counts as an interception.
                if (lp.receiver == receiver) {
                    lp.passer.stats.passesCompleted += 1;
                    if (lp.passer.team.isSelected(lp.passer)) {
                        match.hud.showMessage("SUCCESSFUL PASS", successColor);
                    }
                } else {
                    lp.passer.stats.passesFailed += 1;
                    if (lp.passer.team.isSelected(lp.passer)) {
                        match.hud.showMessage("PASS FAILED", failColor);
                    }
                    if (receiver != null) {
                        receiver.stats.interceptions += 1;
                    }
                }
            }
            // The base listener is notified only when there is a receiver.
            super.onBallPassed(passer, receiver);
        }
    }
}
