// Stand-in for the Spotify App Remote protocol's Subscription, which no registry serves. Only the
// calls the project makes are here.
package com.spotify.protocol.client;

public interface Subscription<T> extends PendingResult<T> {

    Subscription<T> setEventCallback(EventCallback<T> eventCallback);

    interface EventCallback<T> {
        void onEvent(T data);
    }
}
