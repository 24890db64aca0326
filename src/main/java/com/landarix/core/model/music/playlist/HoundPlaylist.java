/*
 * Holds one playlist as Jackson reads it from a JSON response, with each annotated field bound to
 * the capitalized key in its @JsonProperty. Playback state is kept only in memory and set through
 * its setter. The track and supplemental-info lists start empty, and the getters hand out the same
 * list objects the playlist holds.
 */
package com.landarix.core.model.music.playlist;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.music.HoundTrackSupplementalInfo;
import com.landarix.core.model.music.MusicThirdParty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.List;

public class HoundPlaylist implements ConvoResponseModel {

    @JsonProperty("ID")
    String id;

    public String imageUrl;

    @JsonProperty("PlaylistName")
    @MustExist
    String playlistName;

    /**
     * This count is read on its own, and nothing in this class ties it to tracks.size(), so the
     * two can differ.
     */
    @JsonProperty("TotalTrackCount")
    int totalTrackCount;

    // Position of the playlist
    @JsonProperty("Index")
    @MustExist
    int index;

    @JsonProperty("FormatVersion")
    int formatVersion;

    @JsonProperty("VersionID")
    String versionId;

    @JsonProperty("MusicService")
    MusicThirdParty musicService;

    @JsonProperty("Tracks")
    @MustExist
    List<HoundTrack> tracks;

    @JsonProperty("SupplementalTrackInfos")
    List<HoundTrackSupplementalInfo> supplementalTrackInfos;

    @JsonProperty("NameContainsPlaylistWord")
    @MustExist
    boolean nameContainsPlaylistWord;

    @JsonIgnore
    HoundPlaylistState playbackState;

    /**
     * Both lists start empty, so a response that omits Tracks or SupplementalTrackInfos still
     * gives non-null lists from the getters. A setter call or an explicit JSON null can still
     * replace them with null.
     */
    public HoundPlaylist() {
        tracks = new ArrayList<>();
        supplementalTrackInfos = new ArrayList<>();
    }

    // <editor-fold desc=" Getters and Setters">

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public MusicThirdParty getMusicService() {
        return musicService;
    }

    public HoundPlaylistState getPlaybackState() {
        return playbackState;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public List<HoundTrackSupplementalInfo> getSupplementalTrackInfos() {
        return supplementalTrackInfos;
    }

    public int getTotalTrackCount() {
        return totalTrackCount;
    }

    /**
     * This returns the held list itself, so adding or removing items through it changes this
     * playlist.
     */
    public List<HoundTrack> getTracks() {
        return tracks;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPlaybackState(HoundPlaylistState playbackState) {
        this.playbackState = playbackState;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public void setSupplementalTrackInfos(List<HoundTrackSupplementalInfo> supplementalTrackInfos) {
        this.supplementalTrackInfos = supplementalTrackInfos;
    }

    public void setTotalTrackCount(int totalTrackCount) {
        this.totalTrackCount = totalTrackCount;
    }

    /**
     * The given list is stored as is, replacing the empty list made by the constructor.
     */
    public void setTracks(List<HoundTrack> tracks) {
        this.tracks = tracks;
    }

    // </editor-fold>
}
