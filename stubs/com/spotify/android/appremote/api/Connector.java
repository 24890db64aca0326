// Stand-in for Spotify App Remote's Connector, which no registry serves. Only the listener the
// project implements is here.
package com.spotify.android.appremote.api;

public interface Connector {

    interface ConnectionListener {
        void onConnected(SpotifyAppRemote remote);

        void onFailure(Throwable error);
    }
}
