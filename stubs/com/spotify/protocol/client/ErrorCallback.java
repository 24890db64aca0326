// Stand-in for the Spotify App Remote protocol's ErrorCallback, which no registry serves.
package com.spotify.protocol.client;

public interface ErrorCallback {

    void onError(Throwable error);
}
