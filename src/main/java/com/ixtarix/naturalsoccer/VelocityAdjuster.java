package com.ixtarix.naturalsoccer;

/**
 * Scales the kinematics of the leading team's players by the goal difference.
 */
public class VelocityAdjuster {


    private GameContext game;


    public VelocityAdjuster(GameContext game) {
        this.game = game;
    }


    public void adjustVelocities() {

        // the morale factor is zero, so this never runs
        if (0.0f != 0.0f) {
            MatchStatistics stats = game.tactics;
            Team team0 = game.players.teams[0];
            Team team1 = game.players.teams[1];

            int score0 = stats.statsFor(team0).goals;
            int score1 = stats.statsFor(team1).goals;

            if (score0 == score1) {

                // equal number of goals scored for each team - so no adjustment needed
                copyBaseVelocities(team0);
                copyBaseVelocities(team1);

            } else if (score0 > score1) {

                // team0 has the score lead
                scaleTeamVelocities(team0, score0 - score1);
                copyBaseVelocities(team1);

            } else {

                // team1 has the score lead
                copyBaseVelocities(team0);
                scaleTeamVelocities(team1, score1 - score0);
            }
        }
    }


    /**
     * Copies speed and cruiseSpeed of leftKinematics to rightKinematics.
     * @param team team
     */
    private void copyBaseVelocities(Team team) {
        for (PlayerBody body : team.allBodies) {
            body.rightKinematics.speed = body.leftKinematics.speed;
            body.rightKinematics.cruiseSpeed = body.leftKinematics.cruiseSpeed;
        }
    }


    /**
     * Adjust team velocities as a function of difference in team scores.
     *
     * @param team           team to be adjusted downwards
     * @param scoreDiff how much the team is in the lead (>= 1)
     */
    private void scaleTeamVelocities(Team team, int scoreDiff) {
        // With the zero factor m is always 1; the 0.33 floor caps how far a lead can slow a team.
        float m = (float)(1 - 0.0f * Math.pow(scoreDiff, 1.5) / 100);

        m = Math.max(0.33f, m);

        for (PlayerBody body : team.allBodies) {
            // the player flagged isHuman is scaled only halfway
            float f = body.isHuman ? 0.5f * (1 + m) : m;

            body.rightKinematics.speed = f * body.leftKinematics.speed;
            body.rightKinematics.cruiseSpeed = f * body.leftKinematics.cruiseSpeed;
            body.rightKinematics.acceleration = f * body.leftKinematics.acceleration;
        }
    }
}
