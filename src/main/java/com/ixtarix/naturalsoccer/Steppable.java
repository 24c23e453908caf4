/*
 * Lifecycle of something stepped each update until isDone reports true.
 */
package com.ixtarix.naturalsoccer;

public interface Steppable {
    public void start();
    public void update(float dt);
    public boolean isDone();
    public void pause();
    public void resume();
}
