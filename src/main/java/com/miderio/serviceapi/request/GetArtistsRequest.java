/*
 * Defines a request with no fields; the constructor passes the public END_POINT name to Request,
 * the only data an instance holds.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getArtists" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetArtistsRequest extends Request
{
    public static final String END_POINT = "getArtists";

    public GetArtistsRequest()
    {
        super(END_POINT);
    }
}
