/*
 * getAlbums returns the live list, created empty at construction, so it is never null and callers'
 * edits change this object.
 */
package com.miderio.sdk.model;

import java.util.ArrayList;
import java.util.List;

/** A list of albums a list request returned. */
public class AlbumList
{
    private ArrayList<Album> albums = new ArrayList<>();

    public List<Album> getAlbums()
    {
        return albums;
    }
}
