/*
 * Stand-in for the Whispersync internal event queue, which is not served; nothing posts to it here.
 * (The project's EventQueue is the match's timed event list, a different thing.)
 */
package com.ixtarix.naturalsoccer;

public class SyncEventQueue {
}
