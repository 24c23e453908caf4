/*
 * Contract for named, cancellable entities with an optional countdown and busy or idle states.
 */
package com.ixtarix.naturalsoccer;

public interface Timed {
	Countdown getTimer();

	String getName();

	void cancel();

	boolean hasTimer();

	void update();

	boolean isIdle();

	void activate();

	boolean isBusy();
}
