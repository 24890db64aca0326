package com.miderio.sdk.response;

import com.miderio.sdk.model.AlbumList;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Holds a response from web service for the get album appearances request.
 * 
 */
@XStreamAlias("melodis")
public class GetAlbumAppearancesResponse {

    /**
     * Filled from the album_list child of melodis. It stays null when that element is missing.
     */
    @XStreamAlias("album_list")
    private AlbumList albumList;

    /**
     * Gets the list of albums in the response.
     * 
     * @return the list of albums in the response.
     */
    public AlbumList getAlbumList() {
        return albumList;
    }

    /**
     * @param albumList List of albums
     */
    public void setAlbumList(final AlbumList albumList) {
        // Replaces the parsed list outright and does not merge with it.
        this.albumList = albumList;
    }
}
