/*
 * Sends controller state as 24-byte UDP datagrams to port 12346. The host comes from the system
 * property udpRelay, or is the local host when that is unset. Subclasses supply buildState, and
 * each tick builds and sends one state, printing IO errors rather than rethrowing them.
 */
package com.ixtarix.naturalsoccer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class RelayNetwork {


	public static abstract class RelaySender {

		final DatagramPacket packet;
		final DatagramSocket socket;
		final ByteCodec.ArrayWriter writer;

		public RelaySender() throws SocketException, UnknownHostException {
			// 24 bytes hold five 4-byte floats and one 4-byte int.
			byte[] data = new byte[24];

			String host = System.getProperty("udpRelay");
			InetAddress address = host != null ? InetAddress.getByName(host) : InetAddress.getLocalHost();
			packet = new DatagramPacket(data, data.length, address, 12346);
			// An unbound socket, so the system picks the local port.
			socket = new DatagramSocket();
			writer = new ByteCodec(false).new ArrayWriter(data);
		}

		/**
		 * Synchronized because every call reuses one buffer, writer and packet. The writer goes back
		 * to offset 0 each time: five full floats, then the buttons as an int.
		 */
		public synchronized void send(RemoteController.RemoteInput2 state) throws IOException {
			writer.seek(0);
			writer.writeFloat(state.x);
			writer.writeFloat(state.stickX);
			writer.writeFloat(state.stickY);
			writer.writeFloat(state.triggerLeft);
			writer.writeFloat(state.triggerRight);
			writer.writeInt(state.buttons);

			socket.send(packet);

		}

		public void tick(float delta) {
			try {
				send(buildState(delta));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		/**
		 * Called once per tick with the frame delta, and the result is sent at once.
		 */
		public abstract RemoteController.RemoteInput2 buildState(float delta);

	}

}
