/*
 * Defines a field-less request whose constructor passes the public END_POINT name to Request, the
 * only data an instance carries.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getArtistList" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetArtistListRequest extends Request
{
    public static final String END_POINT = "getArtistList";

    public GetArtistListRequest()
    {
        super(END_POINT);
    }
}
