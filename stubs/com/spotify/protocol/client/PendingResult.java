// Stand-in for the Spotify App Remote protocol's pending result base, which no registry serves.
// Only the calls the project makes are here.
package com.spotify.protocol.client;

public interface PendingResult<T> {

    PendingResult<T> setErrorCallback(ErrorCallback errorCallback);

    void cancel();
}
