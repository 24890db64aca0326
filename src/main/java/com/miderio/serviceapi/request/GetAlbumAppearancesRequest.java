/*
 * Defines a field-less request: the constructor hands the public END_POINT name to Request, and
 * that name is all an instance carries.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getAlbumAppearances" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetAlbumAppearancesRequest extends Request
{
    public static final String END_POINT = "getAlbumAppearances";

    public GetAlbumAppearancesRequest()
    {
        super(END_POINT);
    }
}
