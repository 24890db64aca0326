/*
 * getTracks returns the live list, created empty at construction, so it is never null and edits
 * through it change this object.
 */
package com.miderio.sdk.model;

import java.util.ArrayList;
import java.util.List;

/** A list of tracks a list request returned (for example an artist's top tracks). */
public class TrackList
{
    private ArrayList<Track> tracks = new ArrayList<>();

    public List<Track> getTracks()
    {
        return tracks;
    }
}
