/*
 * getTrack returns null until the track field is filled from outside, since the class has no
 * setter.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.Track;

/** One track's information (the melodis element's track). */
public class GetTrackResponse
{
    private Track track;

    public Track getTrack()
    {
        return track;
    }
}
