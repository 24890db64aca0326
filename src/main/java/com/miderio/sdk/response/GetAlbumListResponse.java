package com.miderio.sdk.response;

import com.miderio.sdk.model.AlbumList;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Holds a response from web service for the get album list request.
 * 
 */
@XStreamAlias("melodis")
public class GetAlbumListResponse {

    /**
     * Read-only, with no setter. It is filled only by XStream from album_list and stays null if
     * that element is absent.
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

}
