/*
 * Drives an SDK Player that is handed in from outside. Call setSpotifyPlayer, then initiate to
 * register the notification callback; terminate removes that callback and drops both the player
 * and the listener. Play, pause and track-delivered events become Listener calls, and playback or
 * operation errors are logged and forwarded as text. Every command goes through one shared
 * operation callback, which only reports errors, and does nothing (or returns false) while no
 * player is set. Position and duration come from the SDK's playback state and metadata, and are 0
 * when those are missing.
 */
package com.miderio.playercore.mediaprovider.spotify;

import android.util.Log;

import com.spotify.sdk.android.player.AudioController;
import com.spotify.sdk.android.player.Error;
import com.spotify.sdk.android.player.Player;
import com.spotify.sdk.android.player.PlayerEvent;

/**
 * Drives the Spotify SDK player of the signed-in subscriber and passes its playback events on.
 */
public class SpotifyMediaPlayer {

    private static final String LOG_TAG = "SpotifyMediaPlayer";

    /** Playback events of the SDK player, in player terms. */
    interface Listener {
        void onPlaying();

        void onPaused();

        void onEndOfTrack();

        void onError(String message);
    }

    private final SpotifyMediaProvider provider;
    private Player spotifyPlayer;
    private Listener listener;

    private final Player.NotificationCallback notificationCallback = new Player.NotificationCallback() {
        @Override
        public void onPlaybackEvent(PlayerEvent event) {
            // The local copy makes the null check and the call use the same listener even if the
            // field changes in between.
            Listener l = listener;
            if (l == null) {
                return;
            }
            switch (event) {
                case kSpPlaybackNotifyPlay:
                    l.onPlaying();
                    break;
                case kSpPlaybackNotifyPause:
                    l.onPaused();
                    break;
                // A delivered track is reported as the end of the track.
                case kSpPlaybackNotifyTrackDelivered:
                    l.onEndOfTrack();
                    break;
                // All other SDK events are ignored.
                default:
                    break;
            }
        }

        @Override
        public void onPlaybackError(Error error) {
            Log.e(LOG_TAG, "Spotify playback error: " + error);
            if (listener != null) {
                listener.onError(String.valueOf(error));
            }
        }
    };

    private final Player.OperationCallback operationCallback = new Player.OperationCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(Error error) {
            Log.e(LOG_TAG, "Spotify player operation failed: " + error);
            if (listener != null) {
                listener.onError(String.valueOf(error));
            }
        }
    };

    public SpotifyMediaPlayer(SpotifyMediaProvider provider) {
        this.provider = provider;
    }

    /** Audio output of the SDK player; null keeps the SDK's own. */
    public AudioController getAudioController() {
        // Always null, so the SDK uses its own output.
        return null;
    }

    /**
     * Does not register for events; call initiate afterwards.
     */
    public void setSpotifyPlayer(Player spotifyPlayer) {
        this.spotifyPlayer = spotifyPlayer;
    }

    /** Starts listening to the SDK player set with {@link #setSpotifyPlayer}. */
    public void initiate() {
        if (spotifyPlayer != null) {
            spotifyPlayer.addNotificationCallback(notificationCallback);
        }
    }

    /** Stops listening and lets go of the SDK player. */
    public void terminate() {
        if (spotifyPlayer != null) {
            spotifyPlayer.removeNotificationCallback(notificationCallback);
        }
        // Both fields are cleared even when no player was set.
        spotifyPlayer = null;
        listener = null;
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    SpotifyMediaProvider getProvider() {
        return provider;
    }

    /**
     * False only when no player is set. True means the request was sent, and a failure later
     * arrives through operationCallback's onError.
     */
    boolean playUri(String uri, int positionMs) {
        if (spotifyPlayer == null) {
            return false;
        }
        spotifyPlayer.playUri(operationCallback, uri, 0, positionMs);
        return true;
    }

    void pause() {
        if (spotifyPlayer != null) {
            spotifyPlayer.pause(operationCallback);
        }
    }

    void resume() {
        if (spotifyPlayer != null) {
            spotifyPlayer.resume(operationCallback);
        }
    }

    void seek(int positionMs) {
        if (spotifyPlayer != null) {
            spotifyPlayer.seekToPosition(operationCallback, positionMs);
        }
    }

    /**
     * 0 when there is no player or no playback state.
     */
    long getPositionMs() {
        return spotifyPlayer != null && spotifyPlayer.getPlaybackState() != null
                ? spotifyPlayer.getPlaybackState().positionMs : 0L;
    }

    /**
     * 0 when the player, its metadata or the current track is missing.
     */
    long getDurationMs() {
        return spotifyPlayer != null && spotifyPlayer.getMetadata() != null
                && spotifyPlayer.getMetadata().currentTrack != null
                ? spotifyPlayer.getMetadata().currentTrack.durationMs : 0L;
    }
}
