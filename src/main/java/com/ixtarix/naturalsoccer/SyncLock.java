/*
 * A process-wide lock for game data. acquire blocks on one fair ReentrantLock and, when verbose
 * logging is enabled for the tag, logs how long it waited. Each acquire needs a matching release,
 * which is why callers put release in finally blocks.
 */
package com.ixtarix.naturalsoccer;

import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public class SyncLock {
    // Fair lock shared by all game data operations
    private static final ReentrantLock LOCK = new ReentrantLock(true);

    public static void acquire() {
        long startTime = System.currentTimeMillis();
        LOCK.lock();
        // Level 2 is Log.VERBOSE, so the wait time is only worked out and logged when verbose
        // logging is on.
        if (Log.isLoggable("GC_Whispersync", 2)) {
            Log.v("GC_Whispersync", "Waited " + (System.currentTimeMillis() - startTime) + " msec. for lock");
        }
    }

    public static void release() {
        // Unlocking from a thread that does not hold the lock throws IllegalMonitorStateException.
        LOCK.unlock();
    }
}
