/*
 * getTracks returns the ArrayList itself rather than a view or a copy, so callers can edit it in
 * place.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.Track;

import java.util.ArrayList;

/** The information of several tracks, asked for by id. */
public class GetTracksResponse
{
    private ArrayList<Track> tracks = new ArrayList<>();

    public ArrayList<Track> getTracks()
    {
        return tracks;
    }
}
