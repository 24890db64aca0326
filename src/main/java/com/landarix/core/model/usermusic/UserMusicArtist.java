/*
 * Plain data holder that Jackson fills from the Name, ArtistID, TrackTitles and AlbumTitles keys.
 * Each field stays null when its key is missing. The list getters return the held lists
 * themselves, not copies, so callers who change them change this artist.
 */
package com.landarix.core.model.usermusic;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * An artist of the device's music files, as synced for user music search.
 */
public class UserMusicArtist {

    @JsonProperty("Name")
    String name;

    @JsonProperty("ArtistID")
    String artistId;

    @JsonProperty("TrackTitles")
    List<String> trackTitles;

    @JsonProperty("AlbumTitles")
    List<String> albumTitles;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public List<String> getTrackTitles() {
        return trackTitles;
    }

    public void setTrackTitles(List<String> trackTitles) {
        this.trackTitles = trackTitles;
    }

    public List<String> getAlbumTitles() {
        return albumTitles;
    }

    public void setAlbumTitles(List<String> albumTitles) {
        this.albumTitles = albumTitles;
    }
}
