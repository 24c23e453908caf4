package com.ixtarix.naturalsoccer;

// Node of a circular linked list with sentinel — run() is called when its time is reached, then the node is unlinked.
public abstract class EventNode {
	/**
	 * Events run when time is at or before the processed time.
	 */
	float time;
	EventNode next;
	EventNode prev;

	public abstract void run();
}
