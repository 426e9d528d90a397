// Stand-in for Google Play Games' Games (a game service, not rebuilt): there is no leaderboard,
// and no client ever connects to send a score to one.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public class Games {

    public static class Leaderboards {
        public static void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
        }
    }
}
