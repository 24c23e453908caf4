package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.controllers.Controller;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A gamepad's state, sent by GameApp's relay sender over UDP to this machine, drives a player of a
 * match that a RemoteController plays in.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteControllerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A gamepad with the given axis values and no button held. */
    private static Controller gamepad(final float[] axes) {
        return (Controller) Proxy.newProxyInstance(Controller.class.getClassLoader(),
                new Class<?>[] {Controller.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getAxis")) return axes[(Integer) args[0]];
                    if (method.getReturnType() == boolean.class) return false;
                    return null;
                });
    }

    private GameContext2 database() throws Exception {
        File dir = folder.newFolder("database");
        for (String name : new String[] {"info", "competitions", "teams", "players", "tactics"}) {
            Files.copy(new File("src/main/assets/database", name).toPath(), new File(dir, name).toPath());
        }
        return new GameContext2(new DataFactory(), new File(dir, "info"), new File(dir, "competitions"),
                new File(dir, "teams"), new File(dir, "players"), new File(dir, "tactics"));
    }

    @Test
    public void aStickPushedOnTheSendingSideRunsTheRemotePlayer() throws Exception {
        // The udpRelay setting is unset, so the sender talks to this machine's loopback address.
        System.clearProperty("udpRelay");
        DatagramSocket socket = new DatagramSocket(12346, InetAddress.getLoopbackAddress());
        RemoteController remote = new RemoteController(socket);

        // GameApp's sender reads the stick's x from axis 1: pushed fully to the right.
        final float[] axes = new float[5];
        axes[1] = 1f;
        GameApp app = new GameApp(new GameContext(new DataFactory(), new NullStatHandler(), NoOpGameServices.INSTANCE));
        final RelayNetwork.RelaySender relay = new GameApp$11(app, gamepad(axes));

        // The remote controller's player: its x velocity when the stick is pushed, in open play past
        // the kick-off, and the frames of the next second where it runs right.
        final float[] before = {Float.NaN};
        final int[] runningRight = new int[1];
        // The host plays the match with the remote controller on the home side, without sending its
        // frames anywhere.
        PacketSender<Void> host = new PacketSender<Void>(new DataFactory(), database(), 1 / 30f,
                NullTransport.instance, null) {
            int steps;
            int pushedAt;

            @Override
            public void onUpdate(float delta) {
                super.onUpdate(delta);
                Player2 controlled = simulation.players.teams[0].pendingSetPieces[0].player;
                steps++;
                if (pushedAt == 0 && steps > 120 && simulation.ballState == simulation.states.throwInState) {
                    pushedAt = steps;
                    before[0] = controlled.getEnd().x;
                }
                if (pushedAt > 0) {
                    // Sent once a frame, as ServerState ticks its senders.
                    relay.tick(delta);
                    if (controlled.getEnd().x > 2f) {
                        runningRight[0]++;
                    }
                }
                if ((pushedAt > 0 && steps == pushedAt + 30) || steps == 900) {
                    simulation.setActive(false);
                }
            }
        };
        host.setActionMap(Collections.<PlayerInput, GameOptions.TeamSide>singletonMap(remote, GameOptions.TeamSide.HOME));
        host.resume();
        host.run();
        socket.close();

        assertTrue("velocity when the stick was pushed " + before[0], before[0] < 5f);
        assertTrue("frames running right " + runningRight[0], runningRight[0] >= 15);
        assertEquals(1f, remote.getMagnitude(), 1e-4f);
    }

    @Test
    public void aButtonHeldOnTheSendingSideIsPressedThenReleasedWithItsHoldTime() throws Exception {
        DatagramSocket socket = new DatagramSocket(12346, InetAddress.getLoopbackAddress());
        try {
            RemoteController remote = new RemoteController(socket);
            final RemoteController.RemoteInput2 state = new RemoteController.RemoteInput2();
            RelayNetwork.RelaySender relay = new RelayNetwork.RelaySender() {
                @Override
                public RemoteController.RemoteInput2 buildState(float delta) {
                    return state;
                }
            };
            PlayerInput.InputAction pass = PlayerInput.InputAction.PASS;
            state.buttons = 1 << pass.ordinal();
            state.stickY = 0.5f;
            relay.tick(0);
            Thread.sleep(200);
            remote.advance(0.1f);
            assertTrue(remote.isHeld(pass));
            assertTrue(remote.isPressed(pass));
            assertFalse(remote.isPressed(PlayerInput.InputAction.SHOOT));
            // A stick between the dead zone and full deflection keeps its length.
            assertEquals(0.5f, remote.getMagnitude(), 1e-4f);

            remote.advance(0.5f);
            assertFalse(remote.isHeld(pass));
            assertTrue(remote.isPressed(pass));
            assertTrue(Float.isNaN(remote.getValue(pass)));

            state.buttons = 0;
            state.stickY = 0.2f;
            relay.tick(0);
            Thread.sleep(200);
            remote.advance(0.1f);
            assertFalse(remote.isPressed(pass));
            assertEquals(0.6f, remote.getValue(pass), 1e-4f);
            // Inside the dead zone the stick counts as centred.
            assertTrue(remote.isLocked());
            assertEquals(0f, remote.getMagnitude(), 0f);
        } finally {
            socket.close();
        }
    }
}
