/*
 * Defines a field-less request; its constructor passes the public END_POINT name to Request, and
 * that name is all an instance carries.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getArtistTopTrackList" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetArtistTopTrackListRequest extends Request
{
    public static final String END_POINT = "getArtistTopTrackList";

    public GetArtistTopTrackListRequest()
    {
        super(END_POINT);
    }
}
