/*
 * Lets screens read the queue's identity, contents and position without changing it, and observe
 * its lineup through LiveData.
 */
package com.miderio.playercore.playermgr;

import androidx.lifecycle.LiveData;

import com.miderio.playercore.model.EnrichedTrack;
import com.miderio.serviceapi.model.Track;

import java.util.List;

/**
 * Read-only view of the playing queue.
 */
public interface QueueInfo {

    /** Lineup events (prepare, kickoff, change) of the queue. */
    LiveData<Lineup> getLineupLd();

    String getPlaylistID();

    String getName();

    String getDescription();

    String getLoggingName();

    /** Hash of the queued tracks, which tells one track list from another. */
    int getListHashCode();

    int getSize();

    /** The track at the current position, or null when the queue is empty. */
    Track getCurrent();

    /**
     * Enriched form of getCurrent.
     */
    EnrichedTrack getCurrentEnrichedTrack();

    /**
     * Throws IndexOutOfBoundsException when position is outside the queued tracks.
     */
    Track getTrackAt(int position) throws IndexOutOfBoundsException;

    /**
     * As getTrackAt, returning the enriched form of the track.
     */
    EnrichedTrack getEnrichedTrackAt(int position) throws IndexOutOfBoundsException;

    /** -1 when the queue is empty. */
    int getCurrentPosition();

    boolean isPlayable();

    /** A copy of the queued tracks in play order. */
    List<Track> getList();

    /** True when the last move was forward (next), false after previous. */
    boolean wasMovingForward();

    boolean isShuffleEnabled();

    boolean continuousPlaybackEnabled();

    boolean isFirstTrackOfQueue();
}
