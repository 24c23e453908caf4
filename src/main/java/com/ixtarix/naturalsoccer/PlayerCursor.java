package com.ixtarix.naturalsoccer;

/**
 * Joypad selector to position players during setpieces.
 *
 */
public class PlayerCursor {


    // instance vars
    private float cooldown;
    private PlayerInput activeState;
    private GameOptions.PlayerPositioning lane;
    private float dwellTimer;
    private int selectedIndex = -1;
    private GameOptions.PlayerPositioning[] lanes = GameOptions.PlayerPositioning.values();
    private StringBuilder labelBuffer = new StringBuilder(128);
    private GameContext game;
    private Team team;


    public PlayerCursor(GameContext game, Team team) {
        this.game = game;
        this.team = team;
        reset();
    }


    /**
     * Deactivates this PlayerCursor and releases active input.
     */
    public void reset() {
        activeState = null;
        cooldown = 0;
        dwellTimer = 0.5f;
        labelBuffer.setLength(0);
    }


    public void update() {
        PlayerController strategy = team.strategy;

        // When this InputState is released, this PlayerCursor is deactivated.
        // When inactive, an attempt to activate this PlayerCursor is made.
        if (activeState == null) {
            // attempt to activate the cursor
            for (ActionSlot slot : team.pendingSetPieces) {
                // Only the first pending set-piece input with START held activates the cursor;
                // until then nothing else in update runs.
                if (slot.input.isPressed(PlayerInput.InputAction.START)) {
                    activeState = slot.input;

                    // default is the current formation, if available
                    selectedIndex = team.players.indexOf(strategy.getFormation());

                    // init the lane
                    lane = GameOptions.PlayerPositioning.nearest(strategy.getSpeed());
                    return;
                }
            }
            return;
        }
        // still waiting for the cursor to settle
        if (dwellTimer > 0) {
            dwellTimer -= game.delta;
            if (!activeState.isPressed(PlayerInput.InputAction.START)) {
                // premature deactivation
                reset();
            }
            return;
        }

        // fully active cursor
        if (!activeState.isPressed(PlayerInput.InputAction.START)) {

            // update persistent controller
            strategy.setFormation(team.players.get(selectedIndex));
            strategy.setSpeed(lane.factor);

            // deactivate
            reset();

        } else if (activeState.isLocked()) {

            // cursor is "glued" to a player
            cooldown = 0;

        } else if (cooldown > 0) {

            // cooldown after cursor move
            cooldown -= game.delta;

        } else {

            // move the cursor
            Vector32 iv = Vectors.obtain();
            activeState.applyInput(game.collisions, iv);
            // The vertical axis is mirrored by the team's side, so pushing toward the opponent
            // means the same lane change for both teams.
            float fy = -team.side.sign * iv.y;

            // check lane up or down
            int li = lane.ordinal();
            // Lanes step by one per move and stop at either end of the values() order; they never
            // wrap.
            if (fy < -.3f) {
                if (li < lanes.length - 1)
                    lane = lanes[li + 1];
            } else if (fy > .3f) {
                if (li > 0)
                    lane = lanes[li - 1];
            }

            // check player
            if (iv.x < -.3f) {
                // Player selection wraps both ways, for example index 0 moved left becomes size -
                // 1.
                selectedIndex--;
                if (selectedIndex < 0)
                    selectedIndex = team.players.size() - 1;

                // reset the lane
                lane = GameOptions.PlayerPositioning.NEUTRAL;
            } else if (iv.x > .3f) {
                selectedIndex++;
                if (selectedIndex >= team.players.size())
                    selectedIndex = 0;

                // reset the lane
                lane = GameOptions.PlayerPositioning.NEUTRAL;
            }

            // move cooldown
            cooldown = 0.35f;
        }
        // The label is drawn on every update past the dwell, including the commit frame after
        // reset.
        game.phase.setLabel(team.teamIndex, buildLabel());
    }


    /**
     * Reuses one buffer to avoid allocating per frame; callers must not keep the returned builder
     * across calls.
     */
    private StringBuilder buildLabel() {
        labelBuffer.setLength(0);
        labelBuffer.append(team.players.get(selectedIndex).getName());
        labelBuffer.append(" (");
        labelBuffer.append(lane.getLabel());
        labelBuffer.append(")");
        return labelBuffer;
    }


    /**
     * Resets the cursor, its lane and the selected player.
     */
    public void deactivate() {
        reset();
        lane = GameOptions.PlayerPositioning.NEUTRAL;
        selectedIndex = -1;
    }
}
