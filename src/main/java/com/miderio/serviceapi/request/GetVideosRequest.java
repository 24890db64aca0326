/*
 * Defines a field-less request whose constructor passes the public END_POINT name to Request and
 * sets nothing else.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getVideos" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetVideosRequest extends Request
{
    public static final String END_POINT = "getVideos";

    public GetVideosRequest()
    {
        super(END_POINT);
    }
}
