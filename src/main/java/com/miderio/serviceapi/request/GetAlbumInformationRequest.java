/*
 * Carries one album id next to the END_POINT name given to Request. The constructor takes no id,
 * so callers set it afterwards with setAlbumId.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * Asks the music service for the full information on one album, named by its id; the service
 * answers with a {@link com.miderio.serviceapi.response.GetAlbumInformationResponse}.
 */
public class GetAlbumInformationRequest extends Request
{
    public static final String END_POINT = "getAlbumInformation";

    private String albumId;

    public GetAlbumInformationRequest()
    {
        super(END_POINT);
    }

    public String getAlbumId()
    {
        return albumId;
    }

    /**
     * Stored as given, with no null or empty check, so an unset id stays null for whatever reads
     * getAlbumId.
     */
    public void setAlbumId(String albumId)
    {
        this.albumId = albumId;
    }
}
