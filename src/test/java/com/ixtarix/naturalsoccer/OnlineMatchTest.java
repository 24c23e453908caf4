package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An online match between two games: the host plays it (ClientGameState) and sends its frames
 * through the games service's Transport; the guest shows them (NetworkPhase) and sends its
 * controller back, until the host's match ends and both sides close.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineMatchTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One player's end of a room connection: what the other end sends waits here per channel,
     * and send(...) takes the oldest of a channel.
     */
    static class Link implements Transport<String> {
        Link other;
        final Map<Integer, Queue<byte[]>> received = new ConcurrentHashMap<>();
        volatile boolean closed;
        final Peer<String> peer = new Peer<String>() {
            @Override
            public void close() {
                closed = true;
            }
        };

        Queue<byte[]> channel(int channel) {
            return received.computeIfAbsent(channel, c -> new ConcurrentLinkedQueue<byte[]>());
        }

        @Override
        public Peer<String> getPeer() {
            return peer;
        }

        @Override
        public int send(String player, ByteBuffer state, int channel) {
            byte[] data = channel(channel).poll();
            if (data == null) return 0;
            state.put(data);
            ((Buffer) state).flip();
            return data.length;
        }

        @Override
        public boolean sendWith(String player, ByteBuffer state, Delivery delivery, int channel) {
            byte[] data = new byte[state.remaining()];
            state.get(data);
            other.channel(channel).add(data);
            return true;
        }
    }

    private static GameContext game(final Link link) {
        GameServices services = (GameServices) Proxy.newProxyInstance(GameServices.class.getClassLoader(),
                new Class<?>[] {GameServices.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getStorage")) return link;
                    if (method.getName().equals("getAchievementListener")) return NullProgressTracker.instance;
                    return method.getReturnType() == boolean.class ? false : null;
                });
        Lifecycle screen = (Lifecycle) Proxy.newProxyInstance(Lifecycle.class.getClassLoader(),
                new Class<?>[] {Lifecycle.class}, (proxy, method, args) -> null);
        GameContext game = new GameContext(new DataFactory(), new NullStatHandler(), services);
        game.setup(screen, null, null);
        return game;
    }

    private GameContext2 database() throws Exception {
        File dir = folder.newFolder("database");
        for (String name : new String[] {"info", "competitions", "teams", "players", "tactics"}) {
            Files.copy(new File("src/main/assets/database", name).toPath(), new File(dir, name).toPath());
        }
        return new GameContext2(new DataFactory(), new File(dir, "info"), new File(dir, "competitions"),
                new File(dir, "teams"), new File(dir, "players"), new File(dir, "tactics"));
    }

    /** Both games draw one frame of 1/60 s. */
    private static void frame(GameContext host, GameContext guest) throws InterruptedException {
        host.advance(1 / 60f);
        host.updateState();
        guest.advance(1 / 60f);
        guest.updateState();
        Thread.sleep(16);
    }

    @Test
    public void theHostsMatchIsShownByTheGuestUntilTheHostEndsIt() throws Exception {
        Link hostLink = new Link();
        Link guestLink = new Link();
        hostLink.other = guestLink;
        guestLink.other = hostLink;
        GameContext host = game(hostLink);
        GameContext guest = game(guestLink);

        // The guest's stick, pushed to the right, goes to the host with each frame.
        guest.stateStack.networkPhase.listeners.add(new StateSyncer<String>(guestLink).new Sender("host") {
            final RemoteController.RemoteInput2 state = new RemoteController.RemoteInput2();

            @Override
            public RemoteController.RemoteInput2 createState(float time) {
                state.stickX = 1f;
                return state;
            }
        });
        // Both screens run while their game is active.
        host.setActive(true);
        guest.setActive(true);
        guest.setState(guest.stateStack.networkPhase);
        ClientGameState<String> hostState = host.stateStack.replayPhase;
        hostState.startLoop(database(), "guest");
        host.setState(hostState);

        for (int i = 0; i < 120; i++) {
            frame(host, guest);
        }
        // The host stops playing; once the guest has caught up it shows the host's latest frame.
        Field senderField = ClientGameState.class.getDeclaredField("sender");
        senderField.setAccessible(true);
        PacketSender<?> sender = (PacketSender<?>) senderField.get(hostState);
        sender.pause();
        Thread.sleep(100);
        for (int i = 0; i < 100 && guest.sampler.maxPosition < host.sampler.maxPosition; i++) {
            frame(host, guest);
        }
        // The guest shows the last frame the host played, as the host's own screen records it.
        GameContext played = sender.simulation;
        assertTrue("host's match time " + played.time, played.time > 1f);
        assertEquals(played.time, host.sampler.maxPosition, 0f);
        assertEquals(played.time, guest.sampler.maxPosition, 0f);
        guest.advance(1f);
        assertEquals(played.time, guest.sampler.frontFrame.timestamp, 0f);
        assertEquals(played.physics.getStart(), guest.sampler.frontFrame.ballPosition);
        assertEquals(played.players.teams[1].allBodies[3].getStart(), guest.sampler.frontFrame.positions[1][3]);

        // The guest's controller arrived at the host: five floats, then the buttons.
        byte[] input = hostLink.channel(2).peek();
        assertNotNull(input);
        assertEquals(24, input.length);
        assertEquals(1f, ByteBuffer.wrap(input).getFloat(4), 0f);

        // The host's match ends: the host tells the guest, and both close and stop.
        sender.simulation.endMatch();
        sender.resume();
        for (int i = 0; i < 100 && (host.isActive() || guest.isActive()); i++) {
            frame(host, guest);
        }
        assertFalse(host.isActive());
        assertFalse(guest.isActive());
        assertTrue(hostLink.closed);
        assertTrue(guestLink.closed);
    }
}
