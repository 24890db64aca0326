/*
 * Carries one artist id next to the END_POINT name given to Request. The constructor takes no id,
 * so callers set it afterwards with setArtistId.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * Asks the music service for the full information on one artist, named by its id; the service
 * answers with a {@link com.miderio.serviceapi.response.GetArtistInformationResponse}.
 */
public class GetArtistInformationRequest extends Request
{
    public static final String END_POINT = "getArtistInformation";

    private String artistId;

    public GetArtistInformationRequest()
    {
        super(END_POINT);
    }

    public String getArtistId()
    {
        return artistId;
    }

    /**
     * Stored as given, with no null or empty check, so an unset id stays null for whatever reads
     * getArtistId.
     */
    public void setArtistId(String artistId)
    {
        this.artistId = artistId;
    }
}
