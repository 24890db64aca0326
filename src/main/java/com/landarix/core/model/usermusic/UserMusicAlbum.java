/*
 * Plain data holder that Jackson fills from the Title, ArtistName, PrimaryArtistIDs, FilePath and
 * TrackTitles keys. Each field stays null when its key is missing. The getters return the held
 * lists themselves, so changes made through them change this album.
 */
package com.landarix.core.model.usermusic;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * An album of the device's music files, as synced for user music search.
 */
public class UserMusicAlbum {

    @JsonProperty("Title")
    String title;

    @JsonProperty("ArtistName")
    String artistName;

    /**
     * Kept apart from artistName: one album can list several artist IDs while carrying a single
     * display name.
     */
    @JsonProperty("PrimaryArtistIDs")
    List<String> primaryArtistIds;

    @JsonProperty("FilePath")
    String filePath;

    /**
     * Titles only; no track objects are built here.
     */
    @JsonProperty("TrackTitles")
    List<String> trackTitles;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public List<String> getPrimaryArtistIds() {
        return primaryArtistIds;
    }

    public void setPrimaryArtistIds(List<String> primaryArtistIds) {
        this.primaryArtistIds = primaryArtistIds;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public List<String> getTrackTitles() {
        return trackTitles;
    }

    public void setTrackTitles(List<String> trackTitles) {
        this.trackTitles = trackTitles;
    }
}
