/*
 * getArtists returns the live list, created empty at construction, so it is never null and edits
 * through it show here.
 */
package com.miderio.sdk.model;

import java.util.ArrayList;
import java.util.List;

/** A list of artists a list request returned (for example similar artists). */
public class ArtistList
{
    private ArrayList<Artist> artists = new ArrayList<>();

    public List<Artist> getArtists()
    {
        return artists;
    }
}
