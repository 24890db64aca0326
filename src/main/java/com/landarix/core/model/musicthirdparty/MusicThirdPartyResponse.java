/*
 * Carries a music request's answer as read from JSON with capitalized keys: album, artist and
 * track result lists, the request and entity type strings, search parameters, the chosen third
 * party, and whether to open that party's app. Each accessor is a plain field read or write with
 * no checks, so callers see exactly what deserialization or a setter stored.
 */
package com.landarix.core.model.musicthirdparty;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.music.HoundAlbum;
import com.landarix.core.model.music.HoundArtist;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.music.MusicSearchParameters;
import com.landarix.core.model.music.MusicThirdParty;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

public class MusicThirdPartyResponse {

    @JsonProperty("Albums")
    List<HoundAlbum> albums;

    @JsonProperty("Artists")
    List<HoundArtist> artists;

    @JsonProperty("EntityType")
    String entityType;

    @JsonProperty("LaunchThirdPartyApp")
    boolean launchThirdPartyApp;

    @JsonProperty("RequestType")
    String requestType;

    @SanityCheck
    @JsonProperty("SearchParameters")
    MusicSearchParameters searchParameters;

    @JsonProperty("MusicThirdParty")
    MusicThirdParty thirdParty;

    @JsonProperty("Tracks")
    List<HoundTrack> tracks;

    public List<HoundAlbum> getAlbums() {
        // Returns the stored list itself, so any change a caller makes to it also changes this
        // response; the other list getters work the same way.
        return albums;
    }

    public List<HoundArtist> getArtists() {
        return artists;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getRequestType() {
        return requestType;
    }

    public MusicSearchParameters getSearchParameters() {
        return searchParameters;
    }

    public MusicThirdParty getThirdParty() {
        return thirdParty;
    }

    public List<HoundTrack> getTracks() {
        return tracks;
    }

    public boolean isLaunchThirdPartyApp() {
        return launchThirdPartyApp;
    }

    public void setAlbums(List<HoundAlbum> albums) {
        // Keeps the caller's list reference rather than copying it.
        this.albums = albums;
    }

    public void setArtists(List<HoundArtist> artists) {
        this.artists = artists;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setLaunchThirdPartyApp(boolean launchThirdPartyApp) {
        this.launchThirdPartyApp = launchThirdPartyApp;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setSearchParameters(MusicSearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }

    public void setThirdParty(MusicThirdParty thirdParty) {
        this.thirdParty = thirdParty;
    }

    public void setTracks(List<HoundTrack> tracks) {
        this.tracks = tracks;
    }

}
