/*
 * Stand-in for Google Play services' Achievements: its load result only.
 */
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.AbstractDataBuffer;

public interface Achievements {
    interface LoadAchievementsResult extends Result {
        AbstractDataBuffer<?> getAchievements();
    }
}
