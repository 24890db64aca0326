/*
 * Music answer item that adds labelled album, artist and track lists, search parameters and a
 * display order to the shared nugget fields. fromJson builds it by hand: it reads the music keys
 * from the node first and then hands the same node to fillFromJson, which fills the shared fields
 * and may add a TemplateName key to it. Each list comes through readList, so an absent or
 * unreadable key yields an empty list rather than an exception.
 */
package com.landarix.core.model.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.music.HoundAlbum;
import com.landarix.core.model.music.HoundArtist;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.music.MusicSearchParameters;
import com.landarix.core.model.music.OrderedResultType;

import java.util.ArrayList;
import java.util.List;

/**
 * Also built by Jackson directly when a nugget's NuggetKind is "Music", per the base class's
 * subtype table.
 */
public class MusicNugget extends InformationNugget {

    /**
     * Key for a second kind value inside music results, separate from NuggetKind.
     */
    public static final String MUSIC_NUGGET_KIND = "MusicNuggetKind";

    @JsonProperty(MUSIC_NUGGET_KIND)
    String musicNuggetKind;

    @JsonProperty("SearchParameters")
    MusicSearchParameters searchParameters;

    @JsonProperty("AlbumsLabel")
    String albumsLabel;

    /**
     * Lists start empty so an instance built without JSON has no null lists; a setter can still
     * replace them.
     */
    @JsonProperty("Albums")
    List<HoundAlbum> albums = new ArrayList<>();

    @JsonProperty("ArtistsLabel")
    String artistsLabel;

    @JsonProperty("Artists")
    List<HoundArtist> artists = new ArrayList<>();

    @JsonProperty("TracksLabel")
    String tracksLabel;

    @JsonProperty("Tracks")
    List<HoundTrack> tracks = new ArrayList<>();

    @JsonProperty("OrderToDisplay")
    List<OrderedResultType> orderToDisplay = new ArrayList<>();

    /**
     * baseNode must not be null: the label reads call path on it directly, so a null node throws
     * NullPointerException even though readObject and readList accept null.
     */
    public static MusicNugget fromJson(JsonNode baseNode) {
        MusicNugget musicNugget = new MusicNugget();
        HoundMapper mapper = HoundMapper.get();
        musicNugget.setMusicNuggetKind(baseNode.path(MusicNugget.MUSIC_NUGGET_KIND).asText());
        // SearchParameters is null when absent or unparsable.
        musicNugget.setSearchParameters(readObject(mapper, "SearchParameters", baseNode, MusicSearchParameters.class));
        musicNugget.setAlbumsLabel(baseNode.path("AlbumsLabel").asText());
        musicNugget.setAlbums(readList(mapper, "Albums", baseNode, HoundAlbum.class));
        musicNugget.setArtistsLabel(baseNode.path("ArtistsLabel").asText());
        musicNugget.setArtists(readList(mapper, "Artists", baseNode, HoundArtist.class));
        musicNugget.setTracksLabel(baseNode.path("TracksLabel").asText());
        musicNugget.setTracks(readList(mapper, "Tracks", baseNode, HoundTrack.class));
        // An absent key leaves this empty, e.g. no "OrderToDisplay" key logs "OrderToDisplay node
        // is empty" and sets an empty list.
        musicNugget.setOrderToDisplay(readList(mapper, "OrderToDisplay", baseNode, OrderedResultType.class));

        // Runs last so the shared keys are read after the music keys; it may add TemplateName to
        // baseNode, which none of the keys above use.
        fillFromJson(baseNode, musicNugget);

        return musicNugget;
    }

    public List<HoundAlbum> getAlbums() {
        return albums;
    }

    public String getAlbumsLabel() {
        return albumsLabel;
    }

    public List<HoundArtist> getArtists() {
        return artists;
    }

    public String getArtistsLabel() {
        return artistsLabel;
    }

    public String getMusicNuggetKind() {
        return musicNuggetKind;
    }

    public List<OrderedResultType> getOrderToDisplay() {
        return orderToDisplay;
    }

    public MusicSearchParameters getSearchParameters() {
        return searchParameters;
    }

    public List<HoundTrack> getTracks() {
        return tracks;
    }

    public String getTracksLabel() {
        return tracksLabel;
    }

    /**
     * Setters replace the list reference itself; passing null drops the default empty list.
     */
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

    public void setMusicNuggetKind(String musicNuggetKind) {
        this.musicNuggetKind = musicNuggetKind;
    }

    public void setOrderToDisplay(List<OrderedResultType> orderToDisplay) {
        this.orderToDisplay = orderToDisplay;
    }

    public void setSearchParameters(MusicSearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }

    public void setTracks(List<HoundTrack> tracks) {
        this.tracks = tracks;
    }

    public void setTracksLabel(String tracksLabel) {
        this.tracksLabel = tracksLabel;
    }

}
