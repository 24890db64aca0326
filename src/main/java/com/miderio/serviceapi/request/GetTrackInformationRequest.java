/*
 * Carries one track id next to the END_POINT name given to Request. The constructor takes no id,
 * so callers set it afterwards with setTrackId.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * Asks the music service for the full information on one track, named by its id; the service
 * answers with a {@link com.miderio.serviceapi.response.GetTrackInformationResponse}.
 */
public class GetTrackInformationRequest extends Request
{
    public static final String END_POINT = "getTrackInformation";

    private String trackId;

    public GetTrackInformationRequest()
    {
        super(END_POINT);
    }

    public String getTrackId()
    {
        return trackId;
    }

    /**
     * Stored as given, with no null or empty check, so an unset id stays null for whatever reads
     * getTrackId.
     */
    public void setTrackId(String trackId)
    {
        this.trackId = trackId;
    }
}
