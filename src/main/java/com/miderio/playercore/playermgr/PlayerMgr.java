/*
 * Defines the player facade that screens use: abstract accessors and transport calls, state tests
 * built on getState, and a static handle to the most recently built subclass instance. The
 * constructor stores this in the static instance, so getInstance and getPlayingQueue return null
 * until a subclass is created and then always reach the latest one. The is* helpers each compare
 * getState with one TrackState, so at most one of them is true at a time.
 */
package com.miderio.playercore.playermgr;

import android.content.ComponentName;

import com.miderio.playercore.mediaprovider.MediaPlayer;
import com.miderio.playercore.playermgr.mediaproviderhost.MediaProviderHost;
import com.miderio.serviceapi.model.Playlist;
import com.miderio.serviceapi.model.PlaylistCollection;
import com.miderio.serviceapi.model.Track;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's one media player: plays the tracks of its {@link PlayingQueue} through the media
 * provider that can play them, and tells {@link PlayerMgrListener}s what happens. The instance is
 * the last one created (see {@code PlayerMgrImpl}).
 */
public abstract class PlayerMgr {

    /** Media providers whose tracks the back end can search and resolve. */
    public static final List<String> MIDERIO_API_SUPPORTED_MEDIA_PROVIDERS =
            Collections.unmodifiableList(Arrays.asList("spotify", "youtube", "preview"));

    /**
     * Written only by the constructor; a second player replaces the first for every static caller.
     */
    private static PlayerMgr instance;

    /** Outcome of a player or media provider operation. */
    public enum Result {
        /**
         * The only outcome that is not a failure; PlayerMgrImpl passes the failure values to its
         * error handling.
         */
        SUCCESS,
        FAILURE,
        NETWORK_ERROR,
        BAD_USERNAME_OR_PASSWORD,
        FAILED_TO_LOAD_TRACK,
        INVALID_PROVIDER_ID
    }

    /** State of the loaded track. */
    public enum TrackState {
        /**
         * State before any track was loaded; PlayerMgrImpl starts in it.
         */
        UNINITIALIZED,
        LOADING,
        LOADED,
        PLAY,
        PAUSE,
        SEEK,
        STOP,
        /**
         * Set when a loaded track is released; PlayerMgrImpl.load moves on to LOADING right after.
         */
        UNLOAD,
        ERROR
    }

    public interface GetPlaylistCollectionCallback {
        void onSuccess(PlaylistCollection collection);

        void onError(Exception e);
    }

    public interface GetPlaylistCallback {
        void onSuccess(Playlist playlist);

        void onError(Exception e);
    }

    protected PlayerMgr() {
        instance = this;
    }

    public static PlayerMgr getInstance() {
        return instance;
    }

    /** The queue of the current instance, or null before a player exists. */
    public static PlayingQueue getPlayingQueue() {
        return instance != null ? instance.getQueue() : null;
    }

    protected abstract PlayingQueue getQueue();

    public abstract MediaProviderHost getMediaProviderHost();

    /** Descriptors of all added media providers, in the order they were added. */
    public abstract ArrayList<MediaProviderDescriptor> getMediaProviders();

    /** The player of the loaded track, or null when nothing is loaded. */
    public abstract MediaPlayer getCurrentMediaPlayer();

    public abstract MediaProviderDescriptor getCurrentMediaProviderDescriptor();

    /** Provider id of the player that played last, kept after it is unloaded. */
    public abstract String getLastMediaPlayerId();

    /** Provider the user prefers (settings), used when a track names none. */
    public abstract String getDefaultProvider();

    public abstract Track getLoadedTrack();

    public abstract TrackState getState();

    public abstract void play();

    public abstract void pause();

    public abstract void stop();

    public abstract void seek(long positionMs);

    /** As {@link #seek(long)}, for positions computed as int. */
    public final void seek(int positionMs) {
        // Widening an int to long keeps its value, so this reaches the abstract seek unchanged;
        // e.g. 90000 becomes 90000L.
        seek((long) positionMs);
    }

    public abstract long getPlayPosition();

    public abstract long getDuration();

    /** Tint of the current (else the default) media provider. */
    public abstract int getTintColor();

    /** True when the loaded track has live lyrics timed for the provider playing it. */
    public abstract boolean hasLiveLyrics();

    public abstract void addListener(PlayerMgrListener listener);

    public abstract void removeListener(PlayerMgrListener listener);

    /** Receiver for media buttons while this player plays, or null for none. */
    public ComponentName getMediaButtonReceiver() {
        // Null means no receiver; subclasses that want media buttons override it.
        return null;
    }

    public boolean isLoading() {
        // Exact comparisons: right after LOADED, isLoaded is true and isPlaying is false until the
        // player reports PLAY.
        return getState() == TrackState.LOADING;
    }

    public boolean isLoaded() {
        return getState() == TrackState.LOADED;
    }

    public boolean isPlaying() {
        return getState() == TrackState.PLAY;
    }

    public boolean isPaused() {
        return getState() == TrackState.PAUSE;
    }

    public boolean isSeeking() {
        return getState() == TrackState.SEEK;
    }

    public boolean isStopped() {
        return getState() == TrackState.STOP;
    }

    /** True while the current player is YouTube's (video shown instead of album art). */
    public boolean isYoutubeMediaPlayer() {
        // Null while nothing is loaded, which answers false here.
        MediaPlayer player = getCurrentMediaPlayer();
        // Calling equals on the literal gives false, not an exception, when the id is null.
        return player != null && "youtube".equals(player.getMediaProviderId());
    }
}
