/*
 * Reports achievement events to Google Play Games, translating each Achievement constant to an id
 * string through a map filled in the constructor. Every call that talks to Play Games first looks
 * up the last signed-in account and does nothing when there is none. The statistic methods are
 * inert: reads and updates return -1 and writes are dropped, so progress reaches Play Games only
 * through unlock() and the increments sent by save(). recordValue opens the Play Games
 * achievements screen.
 */
package com.ixtarix.naturalsoccer;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashMap;
import java.util.Map;

public class GoogleAchievements extends AchievementTracker {
    private final Activity activity;
    /**
     * Only the eleven constants put below have ids; any other Achievement yields null from
     * getAchievementId.
     */
    private Map<Achievement, String> achievementIds = new HashMap<>();

    public GoogleAchievements(Activity activity) {
        this.activity = activity;

        achievementIds.put(Achievement.score_first_goal, "ACHIEVEMENT_ID_SCORE_FIRST_GOAL");
        achievementIds.put(Achievement.score_10_goals, "ACHIEVEMENT_ID_SCORE_10_GOALS");
        achievementIds.put(Achievement.score_100_goals, "ACHIEVEMENT_ID_SCORE_100_GOALS");
        achievementIds.put(Achievement.score_1000_goals, "ACHIEVEMENT_ID_SCORE_1000_GOALS");
        achievementIds.put(Achievement.score_from_outside_the_box, "ACHIEVEMENT_ID_SCORE_FROM_OUTSIDE_THE_BOX");

        achievementIds.put(Achievement.challenge_won, "ACHIEVEMENT_ID_CHALLENGE_WON");
        achievementIds.put(Achievement.win_after_deficit, "ACHIEVEMENT_ID_WIN_AFTER_DEFICIT");
        achievementIds.put(Achievement.championship_won, "ACHIEVEMENT_ID_CHAMPIONSHIP_WON");

        achievementIds.put(Achievement.win_by_3_goals, "ACHIEVEMENT_ID_WIN_BY_3_GOALS");
        achievementIds.put(Achievement.ten_goals_in_a_match, "ACHIEVEMENT_ID_TEN_GOALS_IN_A_MATCH");
        achievementIds.put(Achievement.win_first_match, "ACHIEVEMENT_ID_WIN_FIRST_MATCH");
    }

    @Override
    protected int getStat(Statistic statistic) {
        // -1 is returned for every statistic, since no local statistic is kept here.
        return -1;
    }

    @Override
    protected void setStat(Statistic statistic, int value) {

    }

    @Override
    protected int incrementBy(Statistic statistic, int value) {
        return -1;
    }

    @Override
    protected int updateMax(Statistic statistic, int value) {
        return -1;
    }

    @Override
    protected void unlock(Achievement achievement) {
        AchievementsClient client = getAchievementsClient();
        if (client != null) {
            client.unlock(getAchievementId(achievement));
        }
    }

    @Override
    public void save() {
        // Each save unlocks the first-goal achievement and adds one step to each of the three
        // goal-count achievements, so two calls to save() count two goals.
        AchievementsClient client = getAchievementsClient();
        if (client != null) {
            client.unlock(getAchievementId(Achievement.score_first_goal));
            client.increment(getAchievementId(Achievement.score_10_goals), 1);
            client.increment(getAchievementId(Achievement.score_100_goals), 1);
            client.increment(getAchievementId(Achievement.score_1000_goals), 1);

        }
    }


    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void recordValue(Object value) {
        // The passed value is ignored. The call fetches the achievements UI intent asynchronously
        // and launches it once the task succeeds; synchronous exceptions are printed, not
        // rethrown.
        try {
            AchievementsClient client = getAchievementsClient();
            if (client != null) {
                client.getAchievementsIntent().addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent result) {
                        open(result);
                    }

                    public void open(Intent intent) {
                        // Request code 0 tags the achievements screen's result when it comes back
                        // to the activity.
                        activity.startActivityForResult(intent, 0);
                    }
                });
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private String getAchievementId(Achievement achievement) {
        return achievementIds.get(achievement);
    }

    private AchievementsClient getAchievementsClient() {
        // A fresh client is built per call from the current account, so a sign-in or sign-out
        // takes effect on the next call with no cached state.
        GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(activity);
        return signInAccount != null ? Games.getAchievementsClient(activity, signInAccount) : null;
    }
}
