package com.ixtarix.naturalsoccer;

/**
 * Event queue as a circular linked list with a sentinel.
 * Each due event is run and then unlinked from the list.
 * The list is considered "empty" when the sentinel's next is the sentinel itself.
 */
public class EventQueue {


	EventNode sentinel = new EventNode() {
		@Override
		public void run() {
			assert false;
		}
	};
	private GameContext game;


	public EventQueue(GameContext game) {
		super();
		this.game = game;
		sentinel.next = sentinel.prev = sentinel;
	}


	public void processUntil(float time) {
		// Stops at the first node later than time, so nodes must be kept in increasing time order.
		EventNode cursor = sentinel.next;

		while (cursor != sentinel) {
			if (cursor.time > time) {
				return;
			}
			cursor.run();
			// The node is unlinked after run, so run must not unlink it itself; its next pointer
			// is still used to advance.
			cursor.prev.next = cursor.next;
			cursor.next.prev = cursor.prev;
			cursor = cursor.next;
		}
	}
}
