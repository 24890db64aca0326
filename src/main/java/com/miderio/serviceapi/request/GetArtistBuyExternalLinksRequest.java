/*
 * Defines a request with no fields of its own; the constructor passes the public END_POINT name to
 * Request, which is all an instance holds.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getArtistBuyExternalLinks" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetArtistBuyExternalLinksRequest extends Request
{
    public static final String END_POINT = "getArtistBuyExternalLinks";

    public GetArtistBuyExternalLinksRequest()
    {
        super(END_POINT);
    }
}
