package com.miderio.sdk.response;

import com.miderio.sdk.model.Track;

import java.util.ArrayList;
import java.util.List;

/** The information of several tracks, asked for by id. */
public class GetTracksResponse
{
    private ArrayList<Track> tracks = new ArrayList<>();

    public List<Track> getTracks()
    {
        return tracks;
    }
}
