/*
 * Stand-in for Google Play services' AchievementsClient: one account's unlocks and increments,
 * kept in memory for the run. The achievements screen's intent lists them.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AchievementsClient {
    private final ArrayList<String> unlocked = new ArrayList<>();
    private final LinkedHashMap<String, Integer> steps = new LinkedHashMap<>();

    AchievementsClient() {
    }

    /**
     * Records the unlock only in memory for this run, and increment below only adds to a local
     * count; the library sends both to Play Games services.
     */
    public void unlock(String id) {
        if (!unlocked.contains(id)) {
            unlocked.add(id);
        }
    }

    public void increment(String id, int numSteps) {
        steps.merge(id, numSteps, Integer::sum);
    }

    public Task<Intent> getAchievementsIntent() {
        return Games.done(new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS")
                .putStringArrayListExtra("unlocked", new ArrayList<>(unlocked))
                .putExtra("steps", new LinkedHashMap<>(steps)));
    }
}
