/*
 * Creates the two opposing teams, one attacking up field and one down field, links them as each
 * other's opponent with indices 0 and 1, and runs per-frame and pre-kickoff work over both.
 * prepareTeams needs each team's tacticalPlan set first, since rebuilding slots and choosing kits
 * both read it.
 */
package com.ixtarix.naturalsoccer;

public class TeamManager {

    public final Team[] teams;
    private final GameContext game;
    public boolean openPlay;

    public TeamManager(GameContext game) {
        this.game = game;
        Team team0 = new Team(game, AttackDirection.Side.UP_FIELD);
        Team team1 = new Team(game, AttackDirection.Side.DOWN_FIELD);
        team0.opponent = team1;
        team1.opponent = team0;
        this.teams = new Team[] {team0, team1};
        team0.teamIndex = 0;
        team1.teamIndex = 1;
    }

    public void updateTeams() {
        for (Team team : teams) {
            team.strategy.kickTo(game.physics.getStart());
            team.playerCursor.update();
        }
    }

    public Team getTeamFor(GoalFrame goalFrame) {
        for (Team team : teams) {
            // Picks the first team whose side differs from the goal frame's side; an Error is
            // thrown only when no team qualifies.
            if (team.side != goalFrame.side)
                return team;
        }
        throw new Error();
    }


    // Returns the only team with a set piece, or null when none or both have one.
    public Team getTeamWithSetPiece() {
        Team result = null;
        if (teams[0].hasSetPiece()) {
            if (!teams[1].hasSetPiece()) {
                result = teams[0];
            }
        } else {
            if (teams[1].hasSetPiece()) {
                result = teams[1];
            }
        }
        return result;
    }

    public void onRefresh() {

    }

    public void prepareTeams() {
        // Open play means neither team has a pending set piece.
        openPlay = (teams[0].pendingSetPieces.length == 0) && (teams[1].pendingSetPieces.length == 0);

        for (Team team : teams) {
            team.rebuildSlots();

            for (PlayerBody body : team.allBodies) {
                body.resetForKickOff();
            }
        }
        teams[0].formation = teams[0].getTacticalPlan().homeKit;
        // Team 0 always wears its home kit, and team 1 wears whichever of its two kits
        // pickMoreContrasting chooses against it.
        teams[1].formation = ColorScheme.pickMoreContrasting(teams[0].formation, teams[1].getTacticalPlan().homeKit, teams[1].getTacticalPlan().awayKit);


        // keep at most six bodies per team
        if (game.config.trimBodies) {
            for (Team team : teams) {
                // Each pass unregisters the last slot body, so the loop ends only once unregister
                // has shrunk slotBodies to six.
                while (team.slotBodies.length > 6) {
                    team.slotBodies[team.slotBodies.length - 1].unregister();
                }
            }
        }
    }
}
