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
		timer = gameContext.replay;
	}

	@Override
	public void update(float delta) {

		context.totalTime += delta;
		for(RelayNetwork.RelaySender s : senders) {
			s.tick(delta);
		}

		float tempo = 1f;
		tempo *= delta;
		// Small positive shifts add a third here, where ClientGameState uses a quarter. For
		// example, delta 0.016 with shift 0.6 gives 0.216.
		float shift = timer.catchUp(1f / 30);
		System.out.println("CATCH UP: " + shift);
		if(shift > 1) {
			tempo += shift;
		} else if(shift > 0) {
			tempo += shift / 3;
		}
		
		timer.advance(tempo);
		context.interpolator.step(tempo);

		GameSnapshot snapshot = timer.snapshot;

		context.sides.apply(snapshot.playerSide);
		context.playerLookup.find(context.inputs.slots[0]).energy = snapshot.phase;
		context.playerLookup.find(context.inputs.slots[1]).energy = snapshot.ballHolder ;

		snapshot.eventLog.process(context.audio);
	}

	@Override
	public void onExit() {
		synchronized(timer) {
			context.overlay.hide();
		}
	}

	@Override
	public void onEnter() {
		new Thread() {
			@Override
			public void run() {

				DatagramSocket serverSocket;
				try {
					// Binds fixed UDP port 12345. If binding fails, the receiver thread ends and
					// no snapshots arrive.
					serverSocket = new DatagramSocket(12345);
				} catch (SocketException e) {
					e.printStackTrace();
					return;
				}
				
				DatagramPacket packet;

				// The buffer holds one snapshot, and a longer datagram is truncated to this size.
				byte[] receiveData = new byte[GameSnapshot.snapshotSize];
				packet = new DatagramPacket(receiveData, receiveData.length);
				
				GameSnapshot snapshot = new GameSnapshot(context, context.settings, true);
				
				ByteBuffer wrap = ByteBuffer.wrap(receiveData);
				BufferReader reader = new BufferReader(wrap);
				
				try {
					// Runs until receive throws. Each packet overwrites the same array and
					// snapshot.
					while(true) {
						serverSocket.receive(packet);
						
						snapshot.read(reader, 0);

						// Playback state is replaced under the replay lock, the same lock onExit
						// takes.
						synchronized(timer) { 
							timer.setPlaybackState(snapshot);
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}

			};
		}.start();
		
		timer.seekFrame();
		
		context.interpolator.setSource(timer.smoother);
		
		try {
			// Gives the receiver thread a brief head start before updates begin.
			Thread.sleep(30);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
	}

}
