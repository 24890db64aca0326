package com.miderio.sdk.response;

import com.miderio.sdk.model.Album;

public class GetAlbumInformationResponse {

    private Album album;

    /**
     * Get the album information.
     * 
     * @return the album information.
     */
    public Album getAlbum() {
        // Returns null until setInfo is called.
        return album;
    }

    /**
     * Set the album information.
     * 
     * @param album the album information.
     */
    public void setInfo(final Album album) {
        this.album = album;
    }

    @Override
    public String toString() {
        return "GetAlbumInformationResponse";
    }
}
