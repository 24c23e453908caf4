/*
 * Runs a host MatchLoop on a thread of its own and a display GameContext on the test thread,
 * joined through localhost UDP sockets. The host's onFrame writes every snapshot into one shared
 * buffer and sends it to port 12345, while onUpdate advances the RemoteController reading port
 * 12346, where the display's relay sender pushes its fixed gamepad. After about a second of
 * display frames the host is paused, and the test checks both directions: the remote reads the
 * display's stick, and the display's sampler has reached the host's last frame.
 */
package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A match played over the local network: the display (ServerState) shows the frames the host
 * sends to its UDP port 12345 and relays its gamepad to the host's RemoteController on port 12346;
 * both machines are this one (udpRelay=localhost).
 */
@RunWith(RobolectricTestRunner.class)
public class LanMatchTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearSetting() {
        // udpRelay is a JVM-wide system property; clearing it after each test keeps it from
        // reaching other tests run in the same JVM.
        System.clearProperty("udpRelay");
    }

    @Test
    public void theDisplayShowsTheHostsMatchAndRelaysItsGamepadToIt() throws Exception {
        System.setProperty("udpRelay", "localhost");
        final InetAddress localhost = InetAddress.getByName("localhost");
        // Bound to the port the display relays its gamepad to; RemoteController receives from this
        // socket.
        DatagramSocket controls = new DatagramSocket(12346, localhost);
        // An unbound socket used only for sending the host's frames.
        final DatagramSocket frames = new DatagramSocket();
        try {
            // The host plays in about real time, the relayed gamepad playing for the home team,
            // and sends every frame to the display.
            final RemoteController remote = new RemoteController();
            remote.receive(controls);
            // One buffer of exactly snapshotSize is reused for every frame: cleared, written from
            // offset 0, then sent whole.
            final ByteBuffer buffer = ByteBuffer.allocate(GameSnapshot.snapshotSize);
            final ByteBufferWriter writer = new ByteBufferWriter(buffer);
            final MatchLoop host = new MatchLoop(new DataFactory(), MatchSetup.database(folder.newFolder("database")), 1 / 60f) {
                @Override
                public void onUpdate(float timeStep) {
                    remote.advance(timeStep);
                }

                @Override
                protected void onFrame(GameSnapshot snapshot) {
                    ((Buffer) buffer).clear();
                    snapshot.write(writer, 0);
                    try {
                        frames.send(new DatagramPacket(buffer.array(), GameSnapshot.snapshotSize, localhost, 12345));
                        // The 15 ms sleep per frame keeps the host's pace close to its 1/60 s
                        // step.
                        Thread.sleep(15);
                    } catch (Exception e) {
                        // onFrame cannot throw checked exceptions, so send and sleep failures are
                        // rethrown unchecked.
                        throw new RuntimeException(e);
                    }
                }
            };
            // The remote controller is the only input and plays for the home side.
            host.setActionMap(Collections.<PlayerInput, GameOptions.TeamSide>singletonMap(remote, GameOptions.TeamSide.HOME));

            GameContext display = new GameContext(new DataFactory(), new NullStatHandler(), NoOpGameServices.INSTANCE);
            // setup is given a Lifecycle built as a dynamic proxy whose handler returns null for
            // every method.
            display.setup((Lifecycle) Proxy.newProxyInstance(Lifecycle.class.getClassLoader(),
                    new Class<?>[] {Lifecycle.class}, (proxy, method, args) -> null), null, null);
            // The display's gamepad: its stick pushed fully along -x (axis 1).
            display.stateStack.effectPhase.senders.add(new GameApp$11(new GameApp(display),
                    RelaySenderTest.gamepad(new float[] {0f, -1f, 0f, 0f, 0f}, new boolean[3])));
            // The sender is added to effectPhase's senders, and the display is then put into
            // effectPhase.
            display.setActive(true);
            display.setState(display.stateStack.effectPhase);

            new Thread() {
                @Override
                public void run() {
                    // run blocks for as long as the loop lives, so it needs its own thread.
                    host.run();
                }
            }.start();
            host.resume();
            for (int i = 0; i < 60; i++) {
                display.advance(1 / 60f);
                display.updateState();
                // Sixty display frames of 1/60 s, each followed by a 16 ms sleep, give the host
                // about a second of play.
                Thread.sleep(16);
            }
            // Pausing fixes played.time, so the display has a fixed target to catch up with.
            host.pause();
            GameContext played = host.simulation;
            // Frames arrive over UDP asynchronously: wait up to 100 × 10 ms for the sampler to
            // reach the host's last time.
            for (int i = 0; i < 100 && display.sampler.maxPosition < played.time; i++) {
                Thread.sleep(10);
            }

            // The host's match took the display's stick...
            Vector32 stick = new Vector32();
            remote.readDirection(stick);
            assertEquals(-1f, stick.x, 0f);
            assertEquals(1f, remote.getMagnitude(), 0f);
            // ... and the display has every frame up to the last one the host played.
            display.advance(1f);
            assertEquals(played.time, display.sampler.maxPosition, 0f);
            assertEquals(played.physics.getStart(), display.sampler.frontFrame.ballPosition);
            played.setActive(false);
            host.resume();
        } finally {
            // Both sockets are closed even when an assertion fails, so the ports are free for the
            // next run.
            controls.close();
            frames.close();
        }
    }
}
