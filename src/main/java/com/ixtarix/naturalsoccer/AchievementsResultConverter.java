/*
 * Converts a loaded-achievements result into its achievement buffer. It returns null when the
 * result itself is null, and the buffer is handed back as is, with no freezing or releasing here.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.zzbo;
import com.google.android.gms.games.achievement.Achievements;

public final class AchievementsResultConverter implements zzbo {
   @Override
   public final Object zzb(Result result) {
      Achievements.LoadAchievementsResult achievementsResult = (Achievements.LoadAchievementsResult)result;
      return achievementsResult == null ? null : achievementsResult.getAchievements();
   }
}
