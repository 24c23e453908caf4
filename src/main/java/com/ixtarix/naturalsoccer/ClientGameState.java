/*
 * Plays a match on the host side by running a PacketSender on its own thread and showing frames
 * from the shared ReplayPlayback clock. onEnter starts the sender thread, seeks the clock and has
 * context.collisions follow the clock's smoother. Each update advances the clock and copies the
 * front snapshot's side, phase and ballHolder into the context. Once the sender thread has ended,
 * update sends a one-byte message to the target, closes the peer and deactivates the context.
 */
package com.ixtarix.naturalsoccer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ClientGameState<T> extends GameState {

	private PacketSender<T> sender;
	private T target;
	private Thread syncThread;
	private ReplayPlayback clock;

	public ClientGameState(GameContext gameContext) {
		super(gameContext);
		clock = gameContext.sampler;
	}

	/**
	 * The host's match and the player it goes to; set before this state is entered.
	 */
	public void setSender(PacketSender<T> sender, T target) {
		this.sender = sender;
		this.target = target;
	}

	@Override
	public void update(float delta) {
		// A null syncThread, before onEnter has run, counts as running, so frames still play.
		if(syncThread == null || syncThread.isAlive()) {
			float tempo = 1f;
			tempo *= delta;
			// With shift 2, tempo becomes delta + 2. With shift 0.4 it becomes 0.1, which replaces
			// delta. At or below 0 it stays delta.
			float shift = clock.remainingAfter(1f / 30);
			System.out.println("CATCH UP: " + shift);
			if(shift > 1) {
				tempo += shift;
			} else if(shift > 0) {
				tempo = shift / 4;
			}
			
			clock.advance(tempo);
			context.collisions.update(tempo);
			
			GameSnapshot snapshot = clock.frontFrame;
			
			context.strategy.fromByte(snapshot.playerSide);
			context.tactics.statsFor(context.players.teams[0]).goals = snapshot.phase;
			context.tactics.statsFor(context.players.teams[1]).goals = snapshot.ballHolder ;

			snapshot.eventLog.draw(context.referee);
		} else {
			// The sync thread has finished: notify the peer, disconnect and stop running.
			try {
				ByteBuffer byteBuffer = ByteBuffer.allocateDirect(1);
				byteBuffer.put((byte)1);
				((Buffer) byteBuffer).flip();
				// The single byte 1 goes reliably on channel 0, before the peer is closed on the
				// next step.
				context.stats.getStorage().sendWith(target, byteBuffer, Transport.Delivery.reliable, 0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			context.stats.getStorage().getPeer().close();
			
			context.setActive(false);
		}

	}

	@Override
	public void onExit() {
		synchronized (clock) {
			context.view.setText(null);
		}
	}

	@Override
	public void onEnter() {
		syncThread = new Thread() {
			
			@Override
			public void run() {
				sender.run();
			}
			
		};
		
		syncThread.start();
		
		clock.seekFrame();
		
		context.collisions.follow(clock.smoother);
		
		sender.resume();
	}

}
