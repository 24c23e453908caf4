/*
 * Records match audio for a headless run instead of playing it. Sounds and the volume level are
 * written into the event log of the frame given to bind, and restart calls decay on that log
 * before each simulation step. bind must come before any sound or volume call, because renderer
 * starts null.
 */
package com.ixtarix.naturalsoccer;

public class MatchEventHandler extends ThrottledAudioController {

	private RecentEventBuffer renderer;

	public MatchEventHandler(GameContext gameContext) {
		super(gameContext);
	}

	@Override
	public void playSoundNow(SoundEvent sound, float pan) {
		renderer.add(sound, pan);
	}

	@Override
	public void setVolume(float volume) {
		renderer.setLevel(volume);
	}

	@Override
	public void setEnabled(boolean enabled) {

	}

	@Override
	public void setIntensity(int intensity) {

	}

	@Override
	public void setScene(Scene scene) {

	}

	@Override
	public void enterScene(Scene scene) {

	}

	@Override
	public void transition(Scene otherScene, float otherVolume, boolean toSameDynamics) {

	}

	@Override
	public ReplayInfo getState() {
		return null;
	}

	@Override
	public void reset() {

	}

	@Override
	public void setAudioMode(AudioMode audioMode) {

	}

	public void restart() {
		renderer.decay();
	}

	public void bind(GameSnapshot frame) {
		renderer = frame.eventLog;
	}
}
