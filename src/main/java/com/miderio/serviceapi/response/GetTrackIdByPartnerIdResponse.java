/*
 * Carries a single Track, exposed read-only through getTrack; this class has no setter or
 * constructor that assigns the field.
 */
package com.miderio.serviceapi.response;

import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.model.Track;

/** The catalog track that a streaming service's (partner's) track id stands for. */
public class GetTrackIdByPartnerIdResponse implements Response
{
    private Track track;

    /** Null when the partner id matched no track. */
    public Track getTrack()
    {
        return track;
    }
}
