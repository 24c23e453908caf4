/*
 * Drives a headless match through a scripted controller and checks that the controlled body runs,
 * shoots and slide-tackles the way the stick and buttons say. Each test starts from the match
 * built in startMatch, places the controlled body and the ball by hand, steps the simulation a
 * fixed number of frames with the same controller, then reads back positions (getStart) and planar
 * velocities (getEnd). The last test builds its own match with a different controller and replaces
 * the shared game field with it.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A body driven by a controller (ActionSlot), on a match joined as MatchLoop joins it. */
@RunWith(RobolectricTestRunner.class)
public class HumanControlTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A controller whose stick points along +x; shoot and tackle are held while their flags are set. */
    static class Stick extends PlayerInput {
        boolean shooting;
        boolean tackling;

        public float getValue(InputAction a) { return isPressed(a) ? 1f : Float.NaN; }
        public float getValueAbove(InputAction a, float t) { return isPressed(a) ? 1f : Float.NaN; }
        public void setTime(float t) { }
        public void resetAction(InputAction a) { }
        /**
         * The direction is written into the caller's vector and is always a unit vector along +x.
         */
        public void readDirection(Vector32 v) { v.set(1, 0, 0); }
        public boolean isLocked() { return false; }
        public boolean isHeld(InputAction a) { return isPressed(a); }
        public boolean isPressed(InputAction a) {
            return shooting && a == InputAction.SHOOT || tackling && a == InputAction.CHIP_OR_SLIDING_TACKLE;
        }
    }

    /** A controller with its stick centred and SHOOT held down, not yet released. */
    static class HeldShoot extends Stick {
        /**
         * The flag is set at construction, so SHOOT already reads as held on the very first frame
         * the match sees.
         */
        HeldShoot() { shooting = true; }
        /**
         * Unlike Stick, getValue gives NaN even for SHOOT, while isPressed and isHeld still report
         * it.
         */
        public float getValue(InputAction a) { return Float.NaN; }
        public void readDirection(Vector32 v) { v.setZero(); }
    }

    private GameContext game;
    /**
     * One controller is shared by the match and by every step call, so flag changes made inside a
     * test reach the simulation on its next step.
     */
    private final Stick stick = new Stick();

    @Before
    public void startMatch() throws Exception {
        game = MatchSetup.headlessMatch(folder.newFolder("database"), GameConfig.createFromDefaults(), stick);
        game.setBallState(game.states.throwInState);
    }

    @Test
    public void theControlledBodyRunsWhereTheStickPoints() {
        PlayerBody body = MatchSetup.controlled(game);
        assertNotNull(body);
        // Everybody else and the ball far away, so the run is free.
        game.setBallPath(new Vector32(60, 90, 0.16f), Vector32.ZERO);
        // getStart is the body's position and is changed in place, so the body moves without a
        // step.
        body.getStart().set(20, 40, 0);
        float x = body.getStart().x;
        MatchSetup.step(game, 30, stick);

        // The controlled body is looked up again after stepping rather than reused from before.
        body = MatchSetup.controlled(game);
        float speed = body.getEnd().length2D();
        // The x part must carry at least 90% of the planar speed: at speed 5, x must exceed 4.5.
        // Speed above 2 rules out a body standing still.
        assertTrue("runs along +x: " + body.getEnd(), body.getEnd().x > 0.9f * speed && speed > 2);
        assertTrue("at a running speed: " + speed, speed < 2 * body.rightKinematics.speed);
        assertTrue("moved: " + body.getStart(), body.getStart().x > x + 1);
    }

    @Test
    public void shootSendsTheBallAlongTheStick() {
        PlayerBody body = MatchSetup.controlled(game);
        body.getStart().set(30, 50, 0);
        // A zero velocity means any ball movement afterwards comes from the kick, not from a run.
        body.getEnd().setZero();
        // The ball sits at rest 0.3 ahead of the body along +x, the direction the stick points.
        game.setBallPath(new Vector32(30.3f, 50, 0.16f), Vector32.ZERO);
        // SHOOT is held before the first touch: a dribble touch first would lock the ball, for him
        // as well, for 0.3 s.
        stick.shooting = true;
        MatchSetup.step(game, 5, stick);

        Vector32 ball = game.physics.getEnd();
        // After five frames a planar ball speed above 10 marks a shot rather than a dribble touch.
        assertTrue("a shot: " + ball, ball.length2D() > 10);
        assertTrue("along the stick: " + ball, ball.x > 0.9f * ball.length2D());
    }

    @Test
    public void aSlidingTackleRunsOutAndStops() {
        PlayerBody body = MatchSetup.controlled(game);
        game.setBallPath(new Vector32(60, 90, 0.16f), Vector32.ZERO);
        body.getStart().set(20, 40, 0);
        // Fifteen frames of running first, so the tackle starts from a moving body.
        MatchSetup.step(game, 15, stick);
        stick.tackling = true;
        // The button is held for three frames and then released; the slide must carry on without
        // it.
        MatchSetup.step(game, 3, stick);
        stick.tackling = false;
        body = MatchSetup.controlled(game);
        // Sliding is recognised by identity with the reception's shoot action.
        assertTrue("sliding", body.action == body.reception.shoot);
        float top = 0;
        for (int i = 0; i < 45; i++) {
            MatchSetup.step(game, 1, stick);
            // top keeps the peak planar speed seen over the 45 single-frame steps.
            top = Math.max(top, body.getEnd().length2D());
        }
        // The slide starts at 1.4 times the body's acceleration and dies away.
        assertTrue("slide speed " + top, top <= 1.4f * body.rightKinematics.acceleration + 0.01f);
        assertTrue("back to running", body.action != body.reception.shoot);
    }

    @Test
    public void aFreeKickWithShootHeldAndTheStickCentredGoesAlongItsAimAtKickPower() throws Exception {
        HeldShoot held = new HeldShoot();
        game = MatchSetup.headlessMatch(folder.newFolder("database-held"), GameConfig.createFromDefaults(), held);
        Team home = game.players.teams[0];
        // A drop ball for the home team at (24, 25), taken by the held-SHOOT controller.
        game.setBallState(game.states.dropBallState.create(home, new Vector32(24, 25, 0)));
        SetPieceKickBuilder kick = PlayerBehavior.helper;
        // The aim is copied into a flat vector before any step, so later changes to the builder's
        // aimVector don't affect the comparison.
        Vector32 aim = new Vector32(kick.aimVector.x, kick.aimVector.y, 0);
        // At most 15 frames; the loop stops as soon as the ball state leaves the drop-ball state.
        for (int i = 0; i < 15 && game.ballState == game.states.dropBallState; i++) {
            MatchSetup.step(game, 1, held);
        }

        Vector32 ball = game.physics.getEnd();
        assertTrue("taken: " + ball, game.ballState != game.states.dropBallState);
        assertTrue("at kick power " + kick.kickPower + ": " + ball,
                ball.length() > kick.kickPower / 2 && ball.length() <= kick.kickPower * kick.speedFactor);
        // z is dropped from the ball's velocity so only the planar direction is compared with the
        // aim.
        assertTrue("along the aim " + aim + ": " + ball, Math.abs(new Vector32(ball.x, ball.y, 0).signedAngle(aim)) < 0.05f);
    }
}
