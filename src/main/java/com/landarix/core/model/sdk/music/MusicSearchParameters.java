/*
 * Holds the parameters of a music search as mapped to and from JSON by Jackson: a search type, a
 * requested field, two user-request flags and two lists of artists and albums to filter by. The
 * fields have package access, so code in this package, such as the Parcelable wrapper and the
 * package helper, reads and writes them directly, while other callers go through the getters and
 * setters.
 */
package com.landarix.core.model.sdk.music;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.util.EnumSerializer;
import com.landarix.core.util.MusicSearchTypeEnumDeserializer;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class MusicSearchParameters {

    /**
     * Each JsonProperty name is the JSON key, so renaming a Java field leaves the JSON format
     * unchanged, but editing an annotation changes it.
     */
    @JsonProperty("SearchCriteriaType") MusicSearchType searchCriteriaType;
    @JsonProperty("RequestedField") String requestedField;
    @JsonProperty("UserRequestedVideos") boolean requestedVideos;
    @JsonProperty("UserRequestedPreview") boolean requestedPreview;
    /**
     * Both filter lists start as empty lists, so a new object, or JSON that lacks these keys,
     * yields empty lists; a setter or an explicit JSON null can still make them null.
     */
    @JsonProperty("FilteredByArtists") @Deprecated List<HoundArtist> filteredByArtists = new ArrayList<HoundArtist>();
    @JsonProperty("FilteredByAlbums") @Deprecated List<HoundAlbum> filteredByAlbums = new ArrayList<HoundAlbum>();

    public MusicSearchType getSearchCriteriaType() {
        return searchCriteriaType;
    }

    public void setSearchCriteriaType(MusicSearchType searchCriteriaType) {
        this.searchCriteriaType = searchCriteriaType;
    }

    public String getRequestedField() {
        return requestedField;
    }

    public void setRequestedField(String requestedField) {
        this.requestedField = requestedField;
    }

    public boolean isRequestedVideos() {
        return requestedVideos;
    }

    public void setRequestedVideos(boolean requestedVideos) {
        this.requestedVideos = requestedVideos;
    }

    public boolean isRequestedPreview() {
        return requestedPreview;
    }

    public void setRequestedPreview(boolean requestedPreview) {
        this.requestedPreview = requestedPreview;
    }

    @Deprecated
    public List<HoundArtist> getFilteredByArtists() {
        // Returns the field's own list, not a copy.
        return filteredByArtists;
    }

    @Deprecated
    public void setFilteredByArtists(List<HoundArtist> filteredByArtists) {
        this.filteredByArtists = filteredByArtists;
    }

    @Deprecated
    public List<HoundAlbum> getFilteredByAlbums() {
        return filteredByAlbums;
    }

    @Deprecated
    public void setFilteredByAlbums(List<HoundAlbum> filteredByAlbums) {
        this.filteredByAlbums = filteredByAlbums;
    }

    /**
     * Jackson converts this enum with the two named classes rather than its default handling by
     * constant name.
     */
    @JsonDeserialize(using = MusicSearchTypeEnumDeserializer.class)
    @JsonSerialize(using = EnumSerializer.class)
    public enum MusicSearchType {
        SEARCH_FOR_TRACKS_ON_ALBUM("SearchForTracksOnAlbum"),
        SEARCH_FOR_TRACKS_BY_ARTIST("SearchForTracksByArtist"),
        SEARCH_FOR_TRACKS_BY_ARTIST_IMPLIED("SearchForTracksByArtistImplied"),
        SEARCH_FOR_TRACKS("SearchForTracks"),
        SEARCH_FOR_ARTISTS("SearchForArtists"),
        SEARCH_FOR_ALBUMS("SearchForAlbums"),
        SEARCH_FOR_ALBUMS_BY_ARTIST("SearchForAlbumsByArtist"),
        SEARCH_FOR_NAMED_TRACKS_BY_ARTIST("SearchForNamedTracksByArtist"),
        SEARCH_FOR_ALL_ALBUMS_BY_ARTIST("SearchForAllAlbumsByArtist"),
        N_O_N_E("NONE");

        /**
         * The string each constant is built with, returned by getJsonValue; for example,
         * SEARCH_FOR_ALBUMS carries "SearchForAlbums".
         */
        private String jsonValue;

        MusicSearchType(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        public String getJsonValue() {
            return jsonValue;
        }

    }
}
