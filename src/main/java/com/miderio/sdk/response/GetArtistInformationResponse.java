/*
 * getArtist returns null until the artist field is filled from outside.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.Artist;

/** One artist's information. */
public class GetArtistInformationResponse
{
    private Artist artist;

    public Artist getArtist()
    {
        return artist;
    }
}
