/*
 * Stand-in for Google Play services' AchievementsClient: signed out, so unlocks and increments go
 * nowhere and the achievements screen cannot be had.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class AchievementsClient {
    AchievementsClient() {
    }

    public void unlock(String id) {
    }

    public void increment(String id, int numSteps) {
    }

    public Task<Intent> getAchievementsIntent() {
        return Games.signedOut();
    }
}
