// Stand-in for Spotify App Remote (com.spotify.android.appremote.api.SpotifyAppRemote), which no
// registry serves. Only the members the project calls are here. App Remote talks to the Spotify
// app over its own protocol, which is not part of this build: isSpotifyInstalled() is false and
// connect() fails through ConnectionListener.onFailure, so no instance is ever made.
package com.spotify.android.appremote.api;

import android.content.Context;

public abstract class SpotifyAppRemote {

    SpotifyAppRemote() {
    }

    /** False: without the App Remote protocol the Spotify app cannot be reached from here. */
    public static boolean isSpotifyInstalled(Context context) {
        return false;
    }

    public static void connect(Context context, ConnectionParams params, Connector.ConnectionListener listener) {
        // The failure reaches the listener before connect returns, on the caller's thread; the
        // real connect reports its outcome later, asynchronously.
        listener.onFailure(new IllegalStateException("Spotify App Remote is not available in this build"));
    }

    public static void disconnect(SpotifyAppRemote remote) {
    }

    public abstract boolean isConnected();

    public abstract PlayerApi getPlayerApi();

    public abstract UserApi getUserApi();
}
