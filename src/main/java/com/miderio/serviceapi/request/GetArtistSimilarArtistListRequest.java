/*
 * Defines a request with no fields of its own: the constructor hands the public END_POINT name to
 * Request, and that name is all an instance holds.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getArtistSimilarArtistList" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetArtistSimilarArtistListRequest extends Request
{
    public static final String END_POINT = "getArtistSimilarArtistList";

    public GetArtistSimilarArtistListRequest()
    {
        super(END_POINT);
    }
}
