/*
 * Implements the game's service interface on Google Play Games, taking readiness from whether
 * GoogleSignIn has a last signed-in account. pause() tries a silent sign-in and, if that fails,
 * falls back to the interactive sign-in screen via connect(). On success it points Play Games
 * pop-ups at the libGDX view. Leaderboard and achievement work is delegated to GoogleLeaderboards
 * and GoogleAchievements built in the constructor, while the storage and social hooks return the
 * null transport and null.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GooglePlayServices implements GameServices {
    private final MainActivity activity;

    private GoogleLeaderboards leaderboards;
    private ProgressTracker achievements;
    private final RoomHolder cloudSave;

    private Transport extraServices;
    /**
     * Achievement queries go to the no-op instance; progress events go to the GoogleAchievements
     * tracker from getAchievementListener().
     */
    private AchievementService sessionState = NoOpAchievements.INSTANCE;

    public GooglePlayServices(MainActivity activity) {
        this.activity = activity;
        // GoogleLeaderboards throws an Error here if any LeaderboardId lacks a mapping.
        leaderboards = new GoogleLeaderboards(activity);
        achievements = new GoogleAchievements(activity);
        extraServices = NullTransport.instance;
        cloudSave = null;
    }


    @Override
    public void flush() {

    }

    @Override
    public void setTimeScale(float timeScale) {

    }

    @Override
    public LeaderboardService getLeaderboards() {
        return leaderboards;
    }

    @Override
    public boolean isOffline() {
        // Reports the same value as isReady(), so it is true exactly when an account is signed in.
        return isReady();
    }

    @Override
    public AchievementService getAchievements() {
        return sessionState;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public boolean isReady() {
        return GoogleSignIn.getLastSignedInAccount(activity) != null;
    }

    @Override
    public void connect() {
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(activity,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);

        // 10 is the request code of the sign-in result
        activity.startActivityForResult(googleSignInClient.getSignInIntent(), 10);
    }

    @Override
    public void pause() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(activity,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);

        // silentSignIn reuses earlier consent without showing UI, and the listener is tied to the
        // activity's lifecycle.
        signInClient.silentSignIn().addOnCompleteListener(activity,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            GoogleSignInAccount gsa = task.getResult();
                            // Pop-ups are attached to the libGDX view, which requires the
                            // activity's graphics to be AndroidGraphics.
                            Games.getGamesClient(activity, gsa)
                                    .setViewForPopups(((AndroidGraphics) activity.getGraphics()).getView());
                        } else {
                            // A failed silent sign-in launches the interactive sign-in activity.
                            connect();
                        }
                    }
                });
    }

    @Override
    public void disconnect() {

    }

    @Override
    public boolean canShowAds() {
        return true;
    }

    @Override
    public boolean hasSignIn() {
        // Play Games always offers sign-in; isReady tells whether a player is signed in.
        return true;
    }

    @Override
    public ProgressTracker getAchievementListener() {
        return achievements;
    }

    @Override
    public boolean isPremium() {
        return false;
    }

    @Override
    public RoomHolder getSocial() {
        return cloudSave;
    }

    @Override
    public Transport getStorage() {
        return extraServices;
    }
}
