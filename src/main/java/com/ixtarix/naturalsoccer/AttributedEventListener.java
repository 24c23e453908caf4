package com.ixtarix.naturalsoccer;

/*
 * Listener that is notified with an event.
 */
public interface AttributedEventListener {
	/**
	 * Called with each event; the interface sets no rule on whether the event may be null.
	 */
	void onEvent(AttributedEvent event);
}
