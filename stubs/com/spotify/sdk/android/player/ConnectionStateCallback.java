// Stand-in for the old Spotify streaming SDK's ConnectionStateCallback, which no registry serves.
package com.spotify.sdk.android.player;

public interface ConnectionStateCallback {

    void onLoggedIn();

    void onLoggedOut();

    void onLoginFailed(Error error);

    void onTemporaryError();

    void onConnectionMessage(String message);
}
