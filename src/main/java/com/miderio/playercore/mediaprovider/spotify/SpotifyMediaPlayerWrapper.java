/*
 * Adapts SpotifyMediaPlayer to the app's MediaPlayer interface. The constructor registers this
 * object as that player's listener, so SDK events come back through it to the
 * MediaPlayer.Listener. load only records the track's Spotify id and reports LOADING and then
 * LOADED; nothing reaches the SDK until play. The first play starts the URI at 0 and later calls
 * resume. The started flag tells the two apart, and stop and release clear it so the next play
 * starts over.
 */
package com.miderio.playercore.mediaprovider.spotify;

import com.miderio.playercore.mediaprovider.MediaPlayer;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.serviceapi.model.Track;

/**
 * The {@link MediaPlayer} of the Spotify provider: plays a track's Spotify URI on the SDK player.
 */
public class SpotifyMediaPlayerWrapper implements MediaPlayer, SpotifyMediaPlayer.Listener {

    private final SpotifyMediaPlayer spotifyMediaPlayer;
    private final SpotifyMediaProvider provider;
    private MediaPlayer.Listener listener;
    private String trackUri;
    /**
     * True once playUri was accepted; decides whether play starts the track or resumes it.
     */
    private boolean started;

    public SpotifyMediaPlayerWrapper(SpotifyMediaPlayer spotifyMediaPlayer, SpotifyMediaProvider provider) {
        this.spotifyMediaPlayer = spotifyMediaPlayer;
        this.provider = provider;
        // Replaces any listener the SpotifyMediaPlayer had, so only the latest wrapper built on it
        // receives its events.
        spotifyMediaPlayer.setListener(this);
    }

    @Override
    public String getMediaProviderId() {
        return provider.getMediaProviderId();
    }

    @Override
    public void setListener(MediaPlayer.Listener listener) {
        this.listener = listener;
    }

    /** Takes the track's Spotify URI; playback starts with {@link #play()}. */
    @Override
    public void load(Track track) {
        // Looked up under this provider's id; null when the track has no id for it.
        trackUri = track.getMusicSourceTrackId(getMediaProviderId());
        started = false;
        if (trackUri == null) {
            if (listener != null) {
                listener.onError(this, PlayerMgr.Result.FAILED_TO_LOAD_TRACK);
            }
            return;
        }
        // Both states are reported at once because nothing is loaded before play.
        report(PlayerMgr.TrackState.LOADING);
        report(PlayerMgr.TrackState.LOADED);
    }

    @Override
    public void play() {
        if (!started) {
            // Stays false when there is no URI or no SDK player, so the next play tries playUri
            // again.
            started = trackUri != null && spotifyMediaPlayer.playUri(trackUri, 0);
        } else {
            spotifyMediaPlayer.resume();
        }
    }

    @Override
    public void pause() {
        spotifyMediaPlayer.pause();
    }

    @Override
    public void seek(long positionMs) {
        // The cast keeps the low 32 bits, so only positions up to Integer.MAX_VALUE ms pass
        // through unchanged.
        spotifyMediaPlayer.seek((int) positionMs);
        // SEEK is reported at once, without waiting for the SDK to confirm.
        report(PlayerMgr.TrackState.SEEK);
    }

    @Override
    public void stop() {
        // Stop is a pause, and clearing started makes the next play restart the track from 0.
        spotifyMediaPlayer.pause();
        started = false;
        report(PlayerMgr.TrackState.STOP);
    }

    @Override
    public void release() {
        // Pauses only when something was started.
        if (started) {
            spotifyMediaPlayer.pause();
        }
        started = false;
        // Without a listener, later SDK events still arrive here but report drops them.
        listener = null;
    }

    @Override
    public long getPlayPosition() {
        return spotifyMediaPlayer.getPositionMs();
    }

    @Override
    public long getDuration() {
        return spotifyMediaPlayer.getDurationMs();
    }

    // SpotifyMediaPlayer.Listener

    @Override
    public void onPlaying() {
        report(PlayerMgr.TrackState.PLAY);
    }

    @Override
    public void onPaused() {
        report(PlayerMgr.TrackState.PAUSE);
    }

    @Override
    public void onEndOfTrack() {
        if (listener != null) {
            listener.onEndOfTrack(this);
        }
    }

    @Override
    public void onError(String message) {
        if (listener != null) {
            // The SDK's message is dropped and reported as a generic FAILURE.
            listener.onError(this, PlayerMgr.Result.FAILURE);
        }
    }

    private void report(PlayerMgr.TrackState state) {
        if (listener != null) {
            listener.onStateChanged(this, state);
        }
    }
}
