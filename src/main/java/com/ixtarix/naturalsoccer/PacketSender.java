/*
 * A MatchLoop that writes each snapshot into one direct buffer and sends it unreliably on channel
 * 1 to a fixed address. It then sleeps so frames go out about every timeStep seconds.
 */
package com.ixtarix.naturalsoccer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class PacketSender<T> extends MatchLoop {

	long lastNanos;
	ByteBufferWriter packet;
	private Transport<T> transport;

	private T address;

	ByteBuffer buffer;

	@Override
	protected void onFrame(GameSnapshot snapshot) {
		try {
			long nanos = System.nanoTime();
			long delta = nanos - lastNanos;

			((Buffer) buffer).clear();

			snapshot.write(packet, 0);

			((Buffer) buffer).flip();

			boolean sendWith = transport.sendWith(address, buffer, Transport.Delivery.unreliableNoDelay, 1);

			System.out.println("Packet sent: to " + address + ": " + sendWith);

			System.out.println(snapshot.timestamp);

			// Uses 99% of what remains of timeStep since lastNanos. With timeStep 1/60 and 10 ms
			// elapsed, that is about 0.0066 s, a 6 ms sleep. On the first frame lastNanos is 0, so
			// there is no sleep.
			float remaining = (timeStep - (float) delta / 1e9f) * 0.99f;

			if (remaining > 0) {

				Thread.sleep((long) (remaining * 1000));
			}
			lastNanos = System.nanoTime();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onUpdate(float delta) {
		// The match steps by the fixed timeStep, while inputs advance by the real delta.
		super.onUpdate(timeStep);
		
		for(PlayerInput input : actionMap.keySet()) {
			input.advance(delta);
		}
	}

	protected PacketSender() {
		super(null, 0);
	}

	/**
	 * A match on database whose every frame goes to address through transport.
	 */
	public PacketSender(DataFactory factory, GameDatabase database, float timeStep, Transport<T> transport, T address) {
		super(factory, database, timeStep);
		this.transport = transport;
		this.address = address;
		// The buffer holds exactly one snapshot; onFrame clears and flips it around each write.
		buffer = ByteBuffer.allocateDirect(GameSnapshot.snapshotSize);
		packet = new ByteBufferWriter(buffer);
	}

}
