// Stand-in for the old Spotify streaming SDK's Player interface, which no registry serves. Only
// the members the project calls are here.
package com.spotify.sdk.android.player;

public interface Player {

    void playUri(OperationCallback callback, String uri, int index, int positionInMs);

    void pause(OperationCallback callback);

    void resume(OperationCallback callback);

    void seekToPosition(OperationCallback callback, int positionInMs);

    boolean login(String oauthToken);

    boolean logout();

    boolean isLoggedIn();

    void setConnectivityStatus(OperationCallback callback, Connectivity connectivity);

    void addNotificationCallback(NotificationCallback callback);

    void removeNotificationCallback(NotificationCallback callback);

    void addConnectionStateCallback(ConnectionStateCallback callback);

    void removeConnectionStateCallback(ConnectionStateCallback callback);

    PlaybackState getPlaybackState();

    Metadata getMetadata();

    interface OperationCallback {
        void onSuccess();

        void onError(Error error);
    }

    interface NotificationCallback {
        void onPlaybackEvent(PlayerEvent event);

        void onPlaybackError(Error error);
    }
}
