/*
 * Plain holder whose package-private fields Jackson fills from the capitalized JSON keys.
 * UserMusicTrack$$Parcelable reads and writes these fields directly, so renaming a field or making
 * it private breaks the parcel code, and a new field needs matching steps there. Getters and
 * setters only pass values through.
 */
package com.landarix.core.model.usermusic;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * A music file on the device, as synced to the back end for user music search.
 */
public class UserMusicTrack {

    @JsonProperty("TrackID")
    String trackId;

    @JsonProperty("Title")
    String title;

    @JsonProperty("ArtistName")
    String artistName;

    @JsonProperty("AlbumTitle")
    String albumTitle;

    /**
     * Stays null when the key is absent. After a parcel round trip, a non-null list comes back as
     * an ArrayList.
     */
    @JsonProperty("PrimaryArtistIDs")
    List<String> primaryArtistIds;

    @JsonProperty("FilePath")
    String filePath;

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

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

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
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
}
