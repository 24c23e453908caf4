package com.ixtarix.naturalsoccer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class RelayNetwork {


	/**
	 * Sends input state as 24-byte UDP datagrams to port 12346. The host comes from the udpRelay
	 * system property, or the local host if it is unset.
	 */
	public static abstract class RelaySender {

		final DatagramPacket packet;
		final DatagramSocket socket;
		final PacketStream.Writer writer;

		public RelaySender() throws SocketException, UnknownHostException {
			byte[] data = new byte[24];

			String host = System.getProperty("udpRelay");
			InetAddress address = host != null ? InetAddress.getByName(host) : InetAddress.getLocalHost();
			packet = new DatagramPacket(data, data.length, address, 12346);
			socket = new DatagramSocket();
			// The writer fills the same array the packet sends, so writing and sending must not
			// interleave.
			writer = new PacketStream(false).new Writer(data);
		}

		/**
		 * Synchronized because every call reuses one buffer, writer and packet. A 0 is written
		 * first each time.
		 */
		public synchronized void send(RemoteControl.RemoteInput2 state) throws IOException {
			writer.write(0);
			writer.write(state.x);
			writer.write(state.stickX);
			writer.write(state.stickY);
			writer.write(state.triggerLeft);
			writer.write(state.triggerRight);
			writer.writeButtons(state.buttons);

			socket.send(packet);

		}

		/**
		 * Send failures are printed and dropped, so one lost frame does not stop ticking.
		 */
		public void tick(float delta) {
			try {
				send(buildState(delta));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		public abstract RemoteControl.RemoteInput2 buildState(float delta);

	}

}
