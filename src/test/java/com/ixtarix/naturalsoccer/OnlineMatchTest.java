package com.ixtarix.naturalsoccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.ByteBuffer;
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
 * The guest of an online match (NetworkPhase) shows the match its host (ClientGameState) plays and
 * sends through the games service's Transport, and stops when the host says the match is over.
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

    /** The guest draws one frame of 1/60 s. */
    private static void frame(GameContext guest) throws InterruptedException {
        guest.advance(1 / 60f);
        guest.updateState();
        Thread.sleep(16);
    }

    @Test
    public void theGuestShowsTheHostsMatchUntilTheHostEndsIt() throws Exception {
        final Link hostLink = new Link();
        final Link guestLink = new Link();
        hostLink.other = guestLink;
        guestLink.other = hostLink;
        GameContext guest = game(guestLink);

        // The guest's screen runs while its game is active.
        guest.setActive(true);
        guest.setState(guest.stateStack.networkPhase);

        // The host (ClientGameState) plays a match in about real time on its PacketSender, which
        // sends every frame on channel 1, unreliably, as the game's snapshots go.
        GameContext host = game(hostLink);
        PacketSender<String> sender = new PacketSender<String>(new DataFactory(),
                MatchSetup.database(folder.newFolder("database")), 1 / 60f, hostLink, "guest");
        ClientGameState<String> hosting = host.stateStack.replayPhase;
        hosting.setSender(sender, "guest");
        host.setActive(true);
        host.setState(hosting);
        for (int i = 0; i < 60; i++) {
            frame(host);
            frame(guest);
        }
        sender.pause();
        Thread.sleep(100);
        for (int i = 0; i < 100 && !guestLink.channel(1).isEmpty(); i++) {
            frame(guest);
        }
        frame(guest);
        // Caught up, the guest shows the last frame the host played.
        GameContext played = sender.simulation;
        assertTrue("host's match time " + played.time, played.time > 0.5f);
        guest.advance(1f);
        assertEquals(played.time, guest.sampler.maxPosition, 0f);
        assertEquals(played.time, guest.sampler.frontFrame.timestamp, 0f);
        assertEquals(played.physics.getStart(), guest.sampler.frontFrame.ballPosition);
        assertEquals(played.players.teams[1].allBodies[3].getStart(), guest.sampler.frontFrame.positions[1][3]);

        // The host's match is over: the host sends a single byte on channel 0 and closes its peer,
        // which closes the guest's peer and stops the guest's game.
        played.setActive(false);
        sender.resume();
        for (int i = 0; i < 100 && guest.isActive(); i++) {
            frame(host);
            frame(guest);
        }
        assertFalse(host.isActive());
        assertTrue(hostLink.closed);
        assertFalse(guest.isActive());
        assertTrue(guestLink.closed);
    }

    @Test
    public void aGuestOutOfTheMatchReadsNothingUntilItComesBack() throws Exception {
        final Link guestLink = new Link();
        GameContext guest = game(guestLink);
        guest.setActive(true);
        guest.setState(guest.stateStack.networkPhase);

        // The pause menu parks the match; the host's end message waits for the guest's return.
        guest.setInPlay(false);
        Thread.sleep(20);
        guestLink.channel(0).add(new byte[] {1});
        Thread.sleep(50);
        assertTrue(guest.isActive());
        assertFalse(guestLink.closed);

        guest.setInPlay(true);
        for (int i = 0; i < 100 && guest.isActive(); i++) {
            Thread.sleep(5);
        }
        assertFalse(guest.isActive());
        assertTrue(guestLink.closed);
    }
}
