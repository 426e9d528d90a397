// Stand-in for Google Play Games' sample BaseGameActivity (a sign-in service, not rebuilt): an
// AppCompatActivity with a GameHelper whose client never signs in.
package com.google.example.games.basegameutils;

import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends AppCompatActivity {

    private final GameHelper gameHelper = new GameHelper();

    public GameHelper getGameHelper() {
        return gameHelper;
    }

    protected GoogleApiClient getApiClient() {
        return gameHelper.getApiClient();
    }

    /**
     * Never called in this stub.
     */
    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();
}
