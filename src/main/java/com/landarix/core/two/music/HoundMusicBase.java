/*
 * Shared JSON model for music command results. Jackson reads the MusicCommandNativeDataKind
 * property to pick a subclass, then fills the labelled album, artist and track lists, the display
 * order, the search parameters and the playback flags declared here. Getters return the stored
 * lists themselves and setters replace the reference, so a caller that edits a returned list edits
 * this object. The Billboard and Trivia subclasses add no members of their own.
 */
package com.landarix.core.two.music;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.model.music.HoundAlbum;
import com.landarix.core.model.music.HoundArtist;
import com.landarix.core.model.music.HoundTrack;
import com.landarix.core.model.music.MusicSearchParameters;
import com.landarix.core.model.music.MusicThirdParty;
import com.landarix.core.model.music.playlist.ListAllPlaylistNativeData;
import com.landarix.core.model.music.playlist.PlaylistNativeData;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.util.EnumDeserializer;
import com.landarix.core.util.EnumSerializer;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * Because visible is true, the kind property stays in the JSON handed on for binding instead of
 * being consumed by type resolution.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "MusicCommandNativeDataKind",
        visible = true)
@JsonSubTypes({
        @JsonSubTypes.Type(value = HoundMusicSearch.class, name = "MusicSearchCommandNativeData"),
        @JsonSubTypes.Type(value = HoundMusicCharts.class, name = "MusicChartsCommandNativeData"),
        @JsonSubTypes.Type(value = HoundMusicTrivia.class, name = "MusicTriviaCommandNativeData"),
        @JsonSubTypes.Type(value = HoundMusicBillboard.class, name = "BillboardCommandNativeData"),
        @JsonSubTypes.Type(value = PlaylistNativeData.class, name = "PlaylistCommandNativeData"),
        @JsonSubTypes.Type(value = ListAllPlaylistNativeData.class, name = "PlaylistCommandNativeData")
})
@SanityCheck
public class HoundMusicBase implements ConvoResponseModel {

    @JsonProperty("AlbumsLabel")
    String albumsLabel;

    // The list fields start as empty lists, so a response that omits them gives empty lists rather
    // than null. A setter or an explicit JSON null can still store null.
    @JsonProperty("Albums")
    List<HoundAlbum> albums = new ArrayList<HoundAlbum>();

    @JsonProperty("Artists")
    List<HoundArtist> artists = new ArrayList<HoundArtist>();

    @JsonProperty("ArtistsLabel")
    String artistsLabel;

    // Boxed so that null can mean the response did not say, which is distinct from an explicit
    // false.
    @JsonProperty("ArtistSpecified")
    Boolean artistSpecified = null;

    // Sequence of result kinds mapped through OrderedResultTypeEnumDeserializer; it is empty when
    // the property is absent.
    @JsonProperty("OrderToDisplay")
    List<OrderedResultType> orderToDisplay = new ArrayList<>();

    @JsonProperty("QueryArtists")
    List<HoundArtist> queryArtists = new ArrayList<HoundArtist>();

    @SanityCheck
    @JsonProperty("SearchParameters")
    MusicSearchParameters searchParameters;

    @JsonProperty("Tracks")
    List<HoundTrack> tracks = new ArrayList<HoundTrack>();

    @JsonProperty("TracksLabel")
    String tracksLabel;

    @JsonProperty("MusicThirdParty")
    public MusicThirdParty musicThirdParty;

    @JsonProperty("ListPosition")
    Integer listPosition;

    // Returns the live list, not a copy, so edits by the caller show up in this object.
    public List<HoundAlbum> getAlbums() {
        return this.albums;
    }

    public String getAlbumsLabel() {
        return this.albumsLabel;
    }

    public Boolean getArtistSpecified() {
        return this.artistSpecified;
    }

    public List<HoundArtist> getArtists() {
        return this.artists;
    }

    public String getArtistsLabel() {
        return this.artistsLabel;
    }

    public Integer getListPosition() {
        return this.listPosition;
    }

    public List<OrderedResultType> getOrderToDisplay() {
        return this.orderToDisplay;
    }

    public List<HoundArtist> getQueryArtists() {
        return this.queryArtists;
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

    // The three playback flags are primitives, so an absent JSON property reads as false.
    public boolean isUserRequestedAutoPlay() {
        return this.userRequestedAutoPlay;
    }

    public boolean isUserRequestedRepeat() {
        return this.userRequestedRepeat;
    }

    public boolean isUserRequestedShuffle() {
        return this.userRequestedShuffle;
    }

    public void setAlbums(List<HoundAlbum> albums) {
        this.albums = albums;
    }

    public void setAlbumsLabel(String albumsLabel) {
        this.albumsLabel = albumsLabel;
    }

    public void setArtistSpecified(Boolean artistSpecified) {
        this.artistSpecified = artistSpecified;
    }

    public void setArtists(List<HoundArtist> artists) {
        this.artists = artists;
    }

    public void setArtistsLabel(String artistsLabel) {
        this.artistsLabel = artistsLabel;
    }

    public void setListPosition(Integer listPosition) {
        this.listPosition = listPosition;
    }

    public void setOrderToDisplay(List<OrderedResultType> orderToDisplay) {
        this.orderToDisplay = orderToDisplay;
    }

    public void setQueryArtists(List<HoundArtist> queryArtists) {
        this.queryArtists = queryArtists;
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

    // Only the auto-play flag has a setter here; repeat and shuffle are set here only through JSON
    // binding.
    public void setUserRequestedAutoPlay(boolean userRequestedAutoPlay) {
        this.userRequestedAutoPlay = userRequestedAutoPlay;
    }

    @JsonProperty("UserRequestedAutoPlay")
    boolean userRequestedAutoPlay;

    @JsonProperty("UserRequestedRepeat")
    boolean userRequestedRepeat;

    @JsonProperty("UserRequestedShuffle")
    boolean userRequestedShuffle;

    // Written through EnumSerializer and read through the nested deserializer, which passes
    // OrderedResultType.class to the shared EnumDeserializer base.
    @JsonSerialize(using = EnumSerializer.class)
    @JsonDeserialize(using = OrderedResultTypeEnumDeserializer.class)
    public enum OrderedResultType {
        TRACK,
        ALBUM,
        ARTIST,
        VIDEO,
    }


    // Unlike the charts entity deserializer, it overrides no default, so whatever the base class
    // falls back to applies.
    public static class OrderedResultTypeEnumDeserializer extends EnumDeserializer<OrderedResultType> {

        public OrderedResultTypeEnumDeserializer() {
            super(OrderedResultType.class);
        }

    }
}
