package com.miderio.sdk.response;

import com.miderio.sdk.model.AlbumList;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Holds a response from web service for album list request.
 * 
 */
@XStreamAlias("melodis")
public class GetArtistAlbumListResponse {

    /**
     * Filled from the album_list child of the melodis root.
     */
    @XStreamAlias("album_list")
    private AlbumList albumList;

    /**
     * Gets the list of albums in the response.
     * 
     * @return the list of albums in the response.
     */
    public AlbumList getAlbumList() {
        // Returns null when the response had no album_list element and setAlbumList was never
        // called.
        return albumList;
    }

    /**
     * Set list of albums
     * 
     * @param albumList the list of albums.
     */
    public void setAlbumList(AlbumList albumList) {
        this.albumList = albumList;
    }

}
