/*
 * Carries a single Track, exposed read-only through getTrack; no setter or constructor here
 * assigns the field.
 */
package com.miderio.serviceapi.response;

import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.model.Track;

/** The full information of one track. */
public class GetTrackInformationResponse implements Response
{
    private Track track;

    /** Null when the service did not know the track. */
    public Track getTrack()
    {
        return track;
    }
}
