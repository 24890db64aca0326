// Stand-in for the Spotify App Remote protocol's CallResult, which no registry serves. Only the
// calls the project makes are here.
package com.spotify.protocol.client;

public interface CallResult<T> extends PendingResult<T> {

    CallResult<T> setResultCallback(ResultCallback<T> resultCallback);

    interface ResultCallback<T> {
        void onResult(T data);
    }
}
