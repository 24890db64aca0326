/*
 * Defines a field-less request; its constructor passes the public END_POINT name to Request, and
 * that name is all an instance holds.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getSpotifyPlaylistId" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetSpotifyPlaylistIdRequest extends Request
{
    public static final String END_POINT = "getSpotifyPlaylistId";

    public GetSpotifyPlaylistIdRequest()
    {
        super(END_POINT);
    }
}
