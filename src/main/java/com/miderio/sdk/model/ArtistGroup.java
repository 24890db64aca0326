/*
 * Collects the Artist objects of one page of a paginated result, plus a flag for whether trending
 * data should be shown.
 */
package com.miderio.sdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a group of Artists and any related data for the overall collection.
 *
 */
public class ArtistGroup extends PaginatedGroup {
    private final ArrayList<Artist> artists = new ArrayList<Artist>();
    private boolean showTrending;

    public List<Artist> getArtists() {
        return artists;
    }

    /**
     * Returns the same live list as getArtists, so code that works on any PaginatedGroup sees
     * every artist added here.
     */
    @Override
    public List<?> getData() {
        return getArtists();
    }

    public void addArtist(final Artist artist) {
        artists.add(artist);
    }

    public boolean isShowTrending() {
        return showTrending;
    }

    public void setShowTrending(boolean showTrending) {
        this.showTrending = showTrending;
    }

}
