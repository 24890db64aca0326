/*
 * Holds the music result payload shared by four JSON response kinds: Jackson reads the
 * MusicCommandNativeDataKind property and builds the matching subclass, which inherits every field
 * here. Each JSON key is bound to a package-private field through @JsonProperty. The getters and
 * setters read and replace those same fields without copying them.
 */
package com.landarix.core.model.music;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * Each name here must equal the kind property's value exactly to select its subclass, so adding a
 * response kind means adding a pair here.
 */
@JsonSubTypes(value = {
        @JsonSubTypes.Type(value = HoundMusicSearch.class, name = "MusicSearchCommandNativeData"),
        @JsonSubTypes.Type(value = HoundMusicCharts.class, name = "MusicChartsCommandNativeData"),
        @JsonSubTypes.Type(value = HoundMusicTrivia.class, name = "MusicTriviaCommandNativeData"),
        @JsonSubTypes.Type(value = HoundMusicBillboard.class, name = "BillboardCommandNativeData")})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY,
        property = "MusicCommandNativeDataKind", visible = true
)
@SanityCheck
public class HoundMusicBase {

    // The list fields start as empty ArrayLists, so a payload that omits a key leaves an empty
    // list rather than null. A setter given null replaces that default.
    @JsonProperty("Albums")
    List<HoundAlbum> albums = new ArrayList<HoundAlbum>();

    @JsonProperty("AlbumsLabel")
    String albumsLabel;

    @JsonProperty("Artists")
    List<HoundArtist> artists = new ArrayList<HoundArtist>();

    @JsonProperty("ArtistsLabel")
    String artistsLabel;

    // Lists result kinds in the order a caller should present them. Its entries are read through
    // OrderedResultType's own deserializer.
    @JsonProperty("OrderToDisplay")
    List<OrderedResultType> orderToDisplay = new ArrayList<OrderedResultType>();

    @JsonProperty("SearchParameters")
    @SanityCheck
    MusicSearchParameters searchParameters;

    @JsonProperty("Tracks")
    List<HoundTrack> tracks = new ArrayList<HoundTrack>();

    @JsonProperty("TracksLabel")
    String tracksLabel;

    // Returns the stored list itself, so changes the caller makes are seen by this object.
    public List<HoundAlbum> getAlbums() {
        return this.albums;
    }

    public String getAlbumsLabel() {
        return this.albumsLabel;
    }

    public List<HoundArtist> getArtists() {
        return this.artists;
    }

    public String getArtistsLabel() {
        return this.artistsLabel;
    }

    public List<OrderedResultType> getOrderToDisplay() {
        return this.orderToDisplay;
    }

    public MusicSearchParameters getSearchParameters() {
        return this.searchParameters;
    }

    public List<HoundTrack> getTracks() {
        return this.tracks;
    }

    public String getTracksLabel() {
        return this.tracksLabel;
    }

    public void setAlbums(List<HoundAlbum> albums) {
        this.albums = albums;
    }

    public void setAlbumsLabel(String albumsLabel) {
        this.albumsLabel = albumsLabel;
    }

    public void setArtists(List<HoundArtist> artists) {
        this.artists = artists;
    }

    public void setArtistsLabel(String artistsLabel) {
        this.artistsLabel = artistsLabel;
    }

    public void setOrderToDisplay(List<OrderedResultType> orderToDisplay) {
        this.orderToDisplay = orderToDisplay;
    }

    public void setSearchParameters(MusicSearchParameters musicSearchParameters) {
        this.searchParameters = musicSearchParameters;
    }

    public void setTracks(List<HoundTrack> tracks) {
        this.tracks = tracks;
    }

    public void setTracksLabel(String tracksLabel) {
        this.tracksLabel = tracksLabel;
    }
}
