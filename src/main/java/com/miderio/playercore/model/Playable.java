/*
 * Can be made only through Builder. The constructor copies the builder's list into an unmodifiable
 * one, so later builder calls do not change a Playable already created, and one builder can create
 * several. Builder defaults are start 0, REPEAT_MODE_NONE, no shuffle, continuous playback on, and
 * null for the provider overrides and text fields. getTracks strips the enrichments into a new
 * list on every call.
 */
package com.miderio.playercore.model;

import com.miderio.playercore.playermgr.PlaybackControls;
import com.miderio.serviceapi.model.Track;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An immutable list of tracks handed to the playing queue, with how to play it: where to start,
 * repeat/shuffle, and which media provider to prefer. Built with {@link Builder}.
 */
public class Playable {

    private final List<EnrichedTrack> enrichedTracks;
    private final int startPosition;
    private final int repeatMode;
    private final boolean shuffle;
    private final boolean continuousPlaybackEnabled;
    private final String preferredMediaProviderOverride;
    private final String oneTimeMediaProviderOverride;
    private final String playlistID;
    private final String name;
    private final String description;
    private final String loggingName;

    private Playable(Builder builder) {
        // Copy first, then wrap: unmodifiableList alone would still show later appends to the
        // builder's list.
        this.enrichedTracks = Collections.unmodifiableList(new ArrayList<>(builder.enrichedTracks));
        this.startPosition = builder.startPosition;
        this.repeatMode = builder.repeatMode;
        this.shuffle = builder.shuffle;
        this.continuousPlaybackEnabled = builder.continuousPlaybackEnabled;
        this.preferredMediaProviderOverride = builder.preferredMediaProviderOverride;
        this.oneTimeMediaProviderOverride = builder.oneTimeMediaProviderOverride;
        this.playlistID = builder.playlistID;
        this.name = builder.name;
        this.description = builder.description;
        this.loggingName = builder.loggingName;
    }

    public List<EnrichedTrack> getEnrichedTracks() {
        return enrichedTracks;
    }

    public List<Track> getTracks() {
        // A fresh list on every call; changing it leaves the Playable untouched.
        List<Track> tracks = new ArrayList<>(enrichedTracks.size());
        for (EnrichedTrack enrichedTrack : enrichedTracks) {
            tracks.add(enrichedTrack.getTrack());
        }
        return tracks;
    }

    public int size() {
        return enrichedTracks.size();
    }

    public int getStartPosition() {
        return startPosition;
    }

    /** One of the PlaybackControls.REPEAT_MODE_* values. */
    public int getRepeatMode() {
        return repeatMode;
    }

    public boolean isShuffle() {
        return shuffle;
    }

    public boolean isContinuousPlaybackEnabled() {
        return continuousPlaybackEnabled;
    }

    /** Provider to use for every track of this playable, or null for the user's preference. */
    public String getPreferredMediaProviderOverride() {
        return preferredMediaProviderOverride;
    }

    /** Provider to use only for the first track played, or null. */
    public String getOneTimeMediaProviderOverride() {
        return oneTimeMediaProviderOverride;
    }

    public String getPlaylistID() {
        return playlistID;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLoggingName() {
        return loggingName;
    }

    @Override
    public String toString() {
        // Tracks, provider overrides and ids are left out of the string.
        return "Playable{name=" + name + ", size=" + size() + ", startPosition=" + startPosition
                + ", repeatMode=" + repeatMode + ", shuffle=" + shuffle + "}";
    }

    public static class Builder {
        private final List<EnrichedTrack> enrichedTracks = new ArrayList<>();
        /**
         * Not checked against the number of tracks here.
         */
        private int startPosition = 0;
        private int repeatMode = PlaybackControls.REPEAT_MODE_NONE;
        private boolean shuffle = false;
        /**
         * Continuous playback is on unless turned off, unlike shuffle.
         */
        private boolean continuousPlaybackEnabled = true;
        private String preferredMediaProviderOverride;
        private String oneTimeMediaProviderOverride;
        private String playlistID;
        private String name;
        private String description;
        private String loggingName;

        /** Adds a bare track (no enrichment). */
        public Builder append(Track track) {
            // A null enrichment marks a bare track.
            enrichedTracks.add(new EnrichedTrack(track, null));
            return this;
        }

        public Builder append(List<Track> tracks) {
            for (Track track : tracks) {
                // Goes through the single-track append, so every track gets a null enrichment.
                append(track);
            }
            return this;
        }

        public Builder appendEnriched(List<EnrichedTrack> tracks) {
            // Added as given and in order, with their enrichments kept.
            enrichedTracks.addAll(tracks);
            return this;
        }

        public Builder setStartPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public Builder setRepeatMode(int repeatMode) {
            // Not checked against the REPEAT_MODE_* values.
            this.repeatMode = repeatMode;
            return this;
        }

        public Builder setContinuousPlayback(boolean enabled) {
            this.continuousPlaybackEnabled = enabled;
            return this;
        }

        public Builder setPreferredMediaProviderOverride(String mediaProviderId) {
            this.preferredMediaProviderOverride = mediaProviderId;
            return this;
        }

        public Builder setOneTimeMediaProviderOverride(String mediaProviderId) {
            this.oneTimeMediaProviderOverride = mediaProviderId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setLoggingName(String loggingName) {
            this.loggingName = loggingName;
            return this;
        }

        public Playable create() {
            // Each call snapshots the builder's current contents; the builder stays usable
            // afterwards.
            return new Playable(this);
        }
    }
}
