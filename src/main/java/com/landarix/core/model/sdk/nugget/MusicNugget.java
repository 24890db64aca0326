/*
 * Holds a music result: kind, search parameters, labels, and lists of albums, artists, tracks and
 * the order in which result types are shown, on top of the InformationNugget fields. Jackson maps
 * it through the @JsonProperty names, fromJson fills it from a JsonNode, and
 * MusicNugget$$Parcelable reads and writes the package-private fields directly when parceling.
 */
package com.landarix.core.model.sdk.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.music.HoundAlbum;
import com.landarix.core.model.sdk.music.HoundArtist;
import com.landarix.core.model.sdk.music.HoundTrack;
import com.landarix.core.model.sdk.music.MusicSearchParameters;
import com.landarix.core.model.sdk.music.OrderedResultType;

import java.util.ArrayList;
import java.util.List;

public class MusicNugget extends InformationNugget {

    @JsonProperty("MusicNuggetKind")
    String musicNuggetKind;

    @JsonProperty("SearchParameters")
    MusicSearchParameters searchParameters;

    @JsonProperty("AlbumsLabel")
    String albumsLabel;

    @JsonProperty("TracksLabel")
    String tracksLabel;

    @JsonProperty("ArtistsLabel")
    String artistsLabel;

    /**
     * The four lists start as empty ArrayLists, so a new nugget has no null lists, but the setters
     * and the parcel reader can still store null.
     */
    @JsonProperty("OrderToDisplay")
    List<OrderedResultType> orderToDisplay = new ArrayList<>();

    @JsonProperty("Albums")
    List<HoundAlbum> albums = new ArrayList<>();

    @JsonProperty("Artists")
    List<HoundArtist> artists = new ArrayList<>();

    @JsonProperty("Tracks")
    List<HoundTrack> tracks = new ArrayList<>();

    public String getMusicNuggetKind() {
        return musicNuggetKind;
    }

    public void setMusicNuggetKind(String musicNuggetKind) {
        this.musicNuggetKind = musicNuggetKind;
    }

    public MusicSearchParameters getSearchParameters() {
        return searchParameters;
    }

    public void setSearchParameters(MusicSearchParameters searchParameters) {
        this.searchParameters = searchParameters;
    }

    public String getAlbumsLabel() {
        return albumsLabel;
    }

    public void setAlbumsLabel(String albumsLabel) {
        this.albumsLabel = albumsLabel;
    }

    public List<HoundAlbum> getAlbums() {
        return albums;
    }

    public void setAlbums(List<HoundAlbum> albums) {
        this.albums = albums;
    }

    public String getArtistsLabel() {
        return artistsLabel;
    }

    public void setArtistsLabel(String artistsLabel) {
        this.artistsLabel = artistsLabel;
    }

    public List<HoundArtist> getArtists() {
        return artists;
    }

    public void setArtists(List<HoundArtist> artists) {
        this.artists = artists;
    }

    public String getTracksLabel() {
        return tracksLabel;
    }

    public void setTracksLabel(String tracksLabel) {
        this.tracksLabel = tracksLabel;
    }

    public List<HoundTrack> getTracks() {
        return tracks;
    }

    public void setTracks(List<HoundTrack> tracks) {
        this.tracks = tracks;
    }


    public List<OrderedResultType> getOrderToDisplay() {
        return orderToDisplay;
    }

    public void setOrderToDisplay(List<OrderedResultType> orderToDisplay) {
        this.orderToDisplay = orderToDisplay;
    }

    /**
     * Builds a nugget field by field from a JSON node. Strings are read via path(...).asText();
     * path never returns null, so an absent key does not throw. Objects and lists go through the
     * readObject and readList helpers with the shared HoundMapper. The music fields are set first,
     * then the inherited fields are filled from the same node.
     */
    public static MusicNugget fromJson(JsonNode node) {
        MusicNugget nugget = new MusicNugget();
        HoundMapper mapper = HoundMapper.get();
        nugget.setMusicNuggetKind(node.path("MusicNuggetKind").asText());
        nugget.setSearchParameters(readObject(mapper, "SearchParameters", node, MusicSearchParameters.class));
        nugget.setAlbumsLabel(node.path("AlbumsLabel").asText());
        nugget.setAlbums(readList(mapper, "Albums", node, HoundAlbum.class));
        nugget.setArtistsLabel(node.path("ArtistsLabel").asText());
        nugget.setArtists(readList(mapper, "Artists", node, HoundArtist.class));
        nugget.setTracksLabel(node.path("TracksLabel").asText());
        nugget.setTracks(readList(mapper, "Tracks", node, HoundTrack.class));
        // OrderToDisplay is read as a list of OrderedResultType values, the type the parcel
        // wrapper writes with writeSerializable.
        nugget.setOrderToDisplay(readList(mapper, "OrderToDisplay", node, OrderedResultType.class));
        // fill common fields
        InformationNugget.fillFromJson(node, nugget);
        return nugget;
    }
}
