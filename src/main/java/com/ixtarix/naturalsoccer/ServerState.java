/*
 * Receives snapshots on UDP port 12345 in a background thread and plays them through the shared
 * ReplayPlayback timer. Each update first ticks every RelaySender in senders. It then advances
 * timer with a catch-up tempo and copies the front snapshot into the context. The receive thread
 * and update both lock timer, so pushing frames and advancing or reading them never interleave.
 */
package com.ixtarix.naturalsoccer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class ServerState extends GameState {

	public List<RelayNetwork.RelaySender> senders = new ArrayList<RelayNetwork.RelaySender>();
	private ReplayPlayback timer;

	public ServerState(GameContext gameContext) {
		super(gameContext);
		timer = gameContext.sampler;
	}

	@Override
	public void update(float delta) {

		context.gameClock += delta;
		for(RelayNetwork.RelaySender s : senders) {
			s.tick(delta);
		}

		float tempo = 1f;
		tempo *= delta;
		float shift = timer.remainingAfter(1f / 30);
		System.out.println("CATCH UP: " + shift);
		// With shift 0.6, tempo becomes delta + 0.2. Above 1, the whole shift is added.
		if(shift > 1) {
			tempo += shift;
		} else if(shift > 0) {
			tempo += shift / 3;
		}
		
		synchronized (timer) {
			timer.advance(tempo);
			context.collisions.update(tempo);

			GameSnapshot snapshot = timer.frontFrame;

			context.strategy.fromByte(snapshot.playerSide);
			context.tactics.statsFor(context.players.teams[0]).goals = snapshot.phase;
			context.tactics.statsFor(context.players.teams[1]).goals = snapshot.ballHolder ;

			snapshot.eventLog.draw(context.referee);
		}
	}

	@Override
	public void onExit() {
		// Takes the timer lock, so it waits for any update or push in progress.
		synchronized(timer) {
			context.view.setText(null);
		}
	}

	@Override
	public void onEnter() {
		new Thread() {
			@Override
			public void run() {

				DatagramSocket serverSocket;
				try {
					// If the port can't be bound, the thread ends and no frames arrive.
					serverSocket = new DatagramSocket(12345);
				} catch (SocketException e) {
					e.printStackTrace();
					return;
				}
				
				DatagramPacket packet;

				byte[] receiveData = new byte[GameSnapshot.snapshotSize];
				packet = new DatagramPacket(receiveData, receiveData.length);
				
				// One snapshot, buffer and reader are reused for every datagram, each read from
				// offset 0.
				GameSnapshot snapshot = new GameSnapshot(context, context.config, true);
				
				ByteBuffer wrap = ByteBuffer.wrap(receiveData);
				ByteBufferReader reader = new ByteBufferReader(wrap);
				
				try {
					while(true) {
						serverSocket.receive(packet);
						
						snapshot.read(reader, 0);

						synchronized(timer) { 
							timer.pushFrame(snapshot);
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}

			};
		}.start();
		
		timer.seekFrame();
		
		context.collisions.follow(timer.smoother);
		
		try {
			Thread.sleep(30);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
	}

}
