/*
 * Holds the track list that Jackson binds from the response's "Tracks" key; the getter and setter
 * pass that same list reference through.
 */
package com.landarix.core.model.usermusic;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * The device music tracks a user music search found.
 */
public class UserMusicSearchResults {

    /**
     * Stays null when the response has no "Tracks" key, so callers must check before iterating.
     */
    @JsonProperty("Tracks")
    List<UserMusicTrack> tracks;

    public List<UserMusicTrack> getTracks() {
        return tracks;
    }

    public void setTracks(List<UserMusicTrack> tracks) {
        this.tracks = tracks;
    }
}
