// Stand-in for Google Play services' GoogleApiClient (a sign-in service, not rebuilt): never
// connected, as sign-in is always refused here.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    public boolean isConnected() {
        return false;
    }
}
