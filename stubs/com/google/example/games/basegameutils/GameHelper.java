// Stand-in for Google Play Games' sample GameHelper (a sign-in service, not rebuilt): holds a
// client that never connects.
package com.google.example.games.basegameutils;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {

    private final GoogleApiClient apiClient = new GoogleApiClient();
    /**
     * Ignored in this stub.
     */
    public void setMaxAutoSignInAttempts(int max) {
    }

    public GoogleApiClient getApiClient() {
        return apiClient;
    }
}
