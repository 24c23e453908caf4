/*
 * Sets the udpRelay system property to localhost, binds a UDP socket on port 12346, and drives
 * GameApp$11 as a relay sender with a proxy gamepad. The first test decodes the raw datagrams. The
 * second hands the socket to a RemoteController, builds a match that uses it, and checks that the
 * relayed stick moves the controlled player. Both tests bind the same port and close the socket in
 * finally, because a socket left open would make the next bind fail.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.controllers.Controller;

import java.lang.reflect.Proxy;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A gamepad's state as GameApp's relay sender sends it over UDP to the host the udpRelay setting
 * names, here this machine, and a RemoteController there playing it in a match.
 */
@RunWith(RobolectricTestRunner.class)
public class RelaySenderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearSetting() {
        // Cleared after each test so the setting does not reach other tests in the same JVM.
        System.clearProperty("udpRelay");
    }

    /** A gamepad with the given axis values, holding the buttons marked true. */
    static Controller gamepad(final float[] axes, final boolean[] buttons) {
        // A dynamic proxy implements Controller without any backend. getAxis and getButton index
        // the given arrays, any other boolean method answers false, and every other method answers
        // null. An index past an array's end throws ArrayIndexOutOfBoundsException.
        return (Controller) Proxy.newProxyInstance(Controller.class.getClassLoader(),
                new Class<?>[] {Controller.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getAxis")) return axes[(Integer) args[0]];
                    if (method.getName().equals("getButton")) return buttons[(Integer) args[0]];
                    if (method.getReturnType() == boolean.class) return false;
                    return null;
                });
    }

    @Test
    public void aGamepadsStateArrivesAsOneDatagramPerFrame() throws Exception {
        System.setProperty("udpRelay", "localhost");
        // The sender must send to this port on the host named by udpRelay.
        DatagramSocket socket = new DatagramSocket(12346, InetAddress.getByName("localhost"));
        try {
            // A 2 s timeout makes receive throw SocketTimeoutException, rather than hang, if no
            // datagram arrives.
            socket.setSoTimeout(2000);
            GameContext game = new GameContext(new DataFactory(), new NullStatHandler(), NoOpGameServices.INSTANCE);
            // This value must come back as the first float of the datagram.
            game.frameIndex = 42;
            GameApp app = new GameApp(game);
            float[] axes = {-0.5f, 1f, 0f, 0f, 0.25f};
            boolean[] buttons = {true, false, true};
            RelayNetwork.RelaySender relay = new GameApp$11(app, gamepad(axes, buttons));

            // The buffer holds 64 bytes, more than the 24 expected, so a longer datagram would
            // show in getLength.
            byte[] data = new byte[64];
            DatagramPacket packet = new DatagramPacket(data, data.length);
            // One tick must send one datagram.
            relay.tick(1 / 60f);
            socket.receive(packet);
            // Five floats, then the buttons as an int, big-endian: the frame, stick x (axis 1),
            // stick y (axis 0), and both triggers from axis 4, the right one negated.
            assertEquals(24, packet.getLength());
            ByteBuffer state = ByteBuffer.wrap(data);
            assertEquals(42f, state.getFloat(0), 0f);
            // With axes {-0.5, 1, 0, 0, 0.25}, offset 4 holds axis 1 (1) and offset 8 holds axis 0
            // (-0.5). Offset 12 holds axis 4 (0.25) and offset 16 its negation (-0.25).
            assertEquals(1f, state.getFloat(4), 0f);
            assertEquals(-0.5f, state.getFloat(8), 0f);
            assertEquals(0.25f, state.getFloat(12), 0f);
            assertEquals(-0.25f, state.getFloat(16), 0f);
            // Buttons 0 and 2 are PASS and CHIP_OR_SLIDING_TACKLE, each at its action's bit.
            assertEquals(1 << PlayerInput.InputAction.PASS.ordinal()
                    | 1 << PlayerInput.InputAction.CHIP_OR_SLIDING_TACKLE.ordinal(), state.getInt(20));

            // Released buttons are not sent again.
            buttons[0] = false;
            // Now only button 1 is held. It maps to SHOOT, so the int at offset 20 must carry that
            // bit alone.
            buttons[2] = false;
            buttons[1] = true;
            relay.tick(1 / 60f);
            socket.receive(packet);
            assertEquals(24, packet.getLength());
            assertEquals(1 << PlayerInput.InputAction.SHOOT.ordinal(), ByteBuffer.wrap(data).getInt(20));
        } finally {
            socket.close();
        }
    }

    @Test
    public void aRelayedStickRunsAPlayerOfAMatchThroughRemoteController() throws Exception {
        System.setProperty("udpRelay", "localhost");
        DatagramSocket socket = new DatagramSocket(12346, InetAddress.getByName("localhost"));
        try {
            RemoteController remote = new RemoteController();
            // The RemoteController reads from the socket bound above, and the match built next
            // takes it as a controller.
            remote.receive(socket);
            GameContext game = MatchSetup.headlessMatch(folder.newFolder("database"), GameConfig.createFromDefaults(), remote);
            game.setBallState(game.states.throwInState);
            // The stick pushed fully along -x (axis 1), away from the ball.
            RelayNetwork.RelaySender relay = new GameApp$11(new GameApp(game),
                    gamepad(new float[] {0f, -1f, 0f, 0f, 0f}, new boolean[3]));
            // The ball lies still at (60, 90), far from the player placed at (20, 40).
            game.setBallPath(new Vector32(60, 90, 0.16f), Vector32.ZERO);
            PlayerBody body = MatchSetup.controlled(game);
            body.getStart().set(20, 40, 0);
            for (int frame = 0; frame < 30; frame++) {
                relay.tick(1 / 30f);
                // The 5 ms pause gives each datagram time to arrive before the match step reads
                // the RemoteController.
                Thread.sleep(5);
                MatchSetup.step(game, 1, remote);
            }
            // After 30 steps of 1/30, the body must have moved more than 1 along -x from x = 20
            // and still be moving faster than 2 along -x.
            assertTrue("ran along -x: " + body.getStart(), body.getStart().x < 19 && body.getEnd().x < -2);
        } finally {
            socket.close();
        }
    }
}
