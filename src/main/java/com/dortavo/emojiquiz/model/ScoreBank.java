package com.dortavo.emojiquiz.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.dortavo.emojiquiz.R;
import com.dortavo.emojiquiz.event.ScoreUpdatedEvent;

import de.greenrobot.event.EventBus;

/**
 * Keeps track of the user's earned score. Will deal with the Game service and the
 * leaderboard.
 */
public class ScoreBank {

    /**
     * The score lives in the same default preferences file as the coin balance, under its own key.
     */
    private static final String SCORE = "score";
    private static final int DEFAULT_SCORE = 0;

    private static SharedPreferences getDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Increase the score of the current player on the game services and local tracking service.
     */
    public static void increaseScore(Context context, GoogleApiClient googleApiClient,
                                     int score) {

        // The read and the write are separate steps, so overlapping calls can lose an update.
        int newScore = getScore(context) + score;

        getDefaultSharedPreferences(context)
                .edit()
                .putInt(SCORE, newScore)
                .apply();

        // Listeners are notified before the leaderboard submit, so local UI does not wait on the
        // network.
        EventBus.getDefault().post(new ScoreUpdatedEvent());

        // The new total is sent, not just the increment.
        submitScoreToGooglePlayGames(context, googleApiClient);
    }

    /**
     * Talk to the google play games service and update the user's score on the leaderboard.
     */
    public static void submitScoreToGooglePlayGames(Context context,
                                                     GoogleApiClient googleApiClient) {
        // When the client is not connected the submit is skipped silently and is not retried here.
        // A later call sends the current total.
        if (googleApiClient.isConnected()) {
            Games.Leaderboards.submitScore(googleApiClient,
                    context.getString(R.string.leaderboard_scores_leaderboard),
                    getScore(context));
        }
    }

    /**
     * Reduce the current score.
     *
     * @throws WouldReduceScoreToNegativeException When you try to spend more score than the user
     *         has.
     */
    public static void reduceScore(Context context, int score)
            throws WouldReduceScoreToNegativeException {
        int currentScore = getScore(context);

        // Reducing to exactly 0 is allowed.
        if (currentScore >= score) {
            getDefaultSharedPreferences(context)
                    .edit()
                    .putInt(SCORE, currentScore - score)
                    .apply();

            EventBus.getDefault().post(new ScoreUpdatedEvent());
        } else {
            throw new WouldReduceScoreToNegativeException();
        }
    }

    /**
     * Get the current score for the user.
     */
    public static int getScore(Context context) {
        return getDefaultSharedPreferences(context).getInt(SCORE, DEFAULT_SCORE);
    }
}
