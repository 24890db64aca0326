/*
 * Defines the callbacks PlayerMgr sends about loading, transport, queue, stream metadata and
 * sign-in; PlayerMgrImpl calls them in registration order. A load in PlayerMgrImpl sends
 * onPlayerInitiated and onLoading, and later onLoad once the player reports LOADED. Releasing the
 * previous track sends onUnload first.
 */
package com.miderio.playercore.playermgr;

import com.miderio.playercore.model.EnrichedTrack;
import com.miderio.serviceapi.model.Track;

/**
 * Receives the events of the {@link PlayerMgr}; every callback does nothing by default, so
 * listeners override only what they need. Callbacks come on the main thread.
 */
public abstract class PlayerMgrListener {

    /** A track starts loading into the media player. */
    public void onLoading(Track track) {
    }

    /** The track is loaded and ready to play. */
    public void onLoad(Track track) {
    }

    /** The track was unloaded from the media player. */
    public void onUnload(Track track) {
    }

    /**
     * Sent when the player reports PLAY, including the automatic play after a load with
     * playWhenLoaded.
     */
    public void onPlay() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * No position is passed; read PlayerMgr.getPlayPosition for it.
     */
    public void onSeek() {
    }

    /** The loaded track played to its end. */
    public void onEndOfTrack() {
    }

    /** Playback failed; see {@link PlayerMgr#getState()}. */
    public void onError() {
    }

    /** The queue changed; currentTrackChanged tells whether the current track is another one. */
    public void onPlayingQueueUpdated(boolean currentTrackChanged) {
    }

    /** Details of a queued track were refreshed (e.g. from the back end). */
    public void onTrackInfoUpdated(EnrichedTrack enrichedTrack, Track updatedTrack) {
    }

    /** As above, for listeners that only know the plain tracks. */
    public void onTrackInfoUpdated(Track oldTrack, Track updatedTrack) {
    }

    /** A stream reported what it plays now (null when it stops reporting). */
    public void onDynamicContentUpdated(DynamicDisplayData displayData) {
    }

    /** The user signed in to the media provider with this id. */
    public void onLoggedIn(String contentProviderId) {
    }

    /**
     * Counterpart of onLoggedIn, with the same provider id.
     */
    public void onLoggedOut(String contentProviderId) {
    }

    /** The media player of {@code mediaProviderId} was taken up to load the next track. */
    public void onPlayerInitiated(String mediaProviderId) {
    }
}
