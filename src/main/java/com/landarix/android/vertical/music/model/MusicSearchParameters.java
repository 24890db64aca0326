/*
 * Holds the artist and album filters of a music search, which Jackson fills from the
 * FilteredByArtists and FilteredByAlbums JSON keys. Both lists start empty rather than null, but
 * the setters store the given reference as is, so null can still be set.
 */
package com.landarix.android.vertical.music.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class MusicSearchParameters {

    @JsonProperty("FilteredByArtists")
    @SanityCheck
    List<Artist> filteredByArtists = new ArrayList<Artist>();

    @JsonProperty("FilteredByAlbums")
    @SanityCheck
    List<Album> filteredByAlbums = new ArrayList<Album>();

    /**
     * Returns the live list, so changes made by callers alter this object.
     */
    public List<Artist> getFilteredByArtists() {
        return filteredByArtists;
    }

    public void setFilteredByArtists(List<Artist> filteredByArtists) {
        this.filteredByArtists = filteredByArtists;
    }

    public List<Album> getFilteredByAlbums() {
        return filteredByAlbums;
    }

    public void setFilteredByAlbums(List<Album> filteredByAlbums) {
        this.filteredByAlbums = filteredByAlbums;
    }
}
