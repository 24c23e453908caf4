/*
 * Reads and writes Play Games leaderboards for the game's LeaderboardId values. The constructor
 * maps each id to a Play Games leaderboard id string and fails fast with an Error if any enum
 * constant lacks a mapping. Each call builds a client from the last signed-in account and does
 * nothing when no player is signed in. fetchScores caps the page size, picks a top or
 * player-centered all-time query by scope, and turns the returned buffer into a LeaderboardPage
 * for the caller's callback.
 */
package com.ixtarix.naturalsoccer;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ixtarix.naturalsoccer.LeaderboardPage.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleLeaderboards implements LeaderboardService {
    private final Map<LeaderboardId, String> leaderboardIds = new HashMap<>();
    /**
     * Scopes offered to the UI. TOP_FRIENDS is also handled by fetchScores but is not advertised
     * here.
     */
    private final Scope[] supportedScopes = new Scope[]{
            Scope.PLAYER_CENTERED_GLOBAL,
            Scope.TOP_GLOBAL
    };
    private final Activity activity;

    public GoogleLeaderboards(Activity activity) {
        this.activity = activity;

        leaderboardIds.put(LeaderboardId.CHALLENGE, "LEADERBOARD_ID_CHALLENGE");

        // Every LeaderboardId must be mapped, so adding an enum constant without a matching put
        // above makes construction throw.
        for (LeaderboardId id : LeaderboardService.LeaderboardId.values()) {
            if (!leaderboardIds.containsKey(id)) {
                throw new Error("Missing leaderboard mapping: " + id);
            }
        }
    }

    @Override
    public void submitScore(LeaderboardId leaderboardId, int score, boolean isGoalTime) {
        LeaderboardsClient lc = getLeaderboardsClient();
        if (lc != null) {
            // isGoalTime does not affect the submission; the raw score is sent as it is.
            lc.submitScore(leaderboardIds.get(leaderboardId), score);
        }
    }

    @Override
    public void fetchScores(final LeaderboardId leaderboardId, final Scope scope, final int count, final ScoreCallback callback) {
        LeaderboardsClient lc = getLeaderboardsClient();
        if (lc != null) {
            // Caps the request at 25 rows: count 100 asks for 25, and count 10 asks for 10. The
            // capped value is also stored in the request key.
            final int maxResults = Math.min(25, count);
            final ScoreRequest keys = new ScoreRequest(leaderboardId, scope, maxResults, callback);
            // Result-style handler that logs the status, copies the entries and closes the buffer
            // after the callback. The queries below attach only syncCallback.
            final ResultCallback<Leaderboards.LoadScoresResult> asyncCallback = new ResultCallback<Leaderboards.LoadScoresResult>() {
                @Override
                public void onResult(Leaderboards.LoadScoresResult scoreResult) {
                    Log.v("NaturalSoccer", "load scores: " + scoreResult.getStatus().getStatusMessage());

                    List<ScoreEntry> scores = new ArrayList<>();
                    LeaderboardScoreBuffer buffer = scoreResult.getScores();
                    for (LeaderboardScore s : buffer) {
                        scores.add(new ScoreEntry((int) s.getRank(), s.getScoreHolderDisplayName(), (int) s.getRawScore()));
                    }

                    LeaderboardPage result = new LeaderboardPage(keys, scores);

                    callback.onLoaded(result);
                    buffer.close();
                }
            };

            final OnSuccessListener<AnnotatedData<LeaderboardsClient.LeaderboardScores>> syncCallback = new OnSuccessListener<AnnotatedData<LeaderboardsClient.LeaderboardScores>>() {
                @Override
                public void onSuccess(AnnotatedData<LeaderboardsClient.LeaderboardScores> result) {
                    // Entries are copied into ScoreEntry objects before the buffer is released, so
                    // the page stays usable after release(). Rank and raw score are narrowed to
                    // int.
                    List<ScoreEntry> scores = new ArrayList<>();
                    LeaderboardScoreBuffer buffer = result.get().getScores();
                    for (LeaderboardScore s : buffer) {

                        scores.add(new ScoreEntry((int) s.getRank(), s.getScoreHolderDisplayName(), (int) s.getRawScore()));
                    }

                    LeaderboardPage result2 = new LeaderboardPage(keys, scores);

                    callback.onLoaded(result2);
                    buffer.release();
                }
            };

            // Exceptions thrown while starting a query are swallowed and the callback is not
            // called. The Error from the default branch is not an Exception and still propagates.
            // A failed task also leaves the callback uncalled, since only a success listener is
            // attached.
            try {
                switch (scope) {
                    case TOP_GLOBAL:
                        lc.loadTopScores(leaderboardIds.get(leaderboardId), LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC, maxResults).addOnSuccessListener(syncCallback);
                        break;
                    case TOP_FRIENDS:
                        // Friends queries use the social collection instead of the public one.
                        lc.loadTopScores(leaderboardIds.get(leaderboardId), LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_SOCIAL, maxResults).addOnSuccessListener(syncCallback);
                        break;
                    case PLAYER_CENTERED_GLOBAL:
                        // Loads a window of scores around the signed-in player rather than
                        // starting from rank one.
                        lc.loadPlayerCenteredScores(leaderboardIds.get(leaderboardId), LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC, maxResults).addOnSuccessListener(syncCallback);
                        break;
                    default:
                        throw new Error();
                }

            } catch (Exception ex) {

            }
        }
    }

    @Override
    public Scope[] getScopes() {
        return supportedScopes;
    }

    private LeaderboardsClient getLeaderboardsClient() {
        // A new client is built per call, so each call sees the current sign-in state.
        GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(activity);
        return signInAccount != null ? Games.getLeaderboardsClient(activity, signInAccount) : null;
    }
}
