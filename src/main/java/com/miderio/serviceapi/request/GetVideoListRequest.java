/*
 * Defines a request with no fields; its constructor passes the public END_POINT name to Request,
 * the only data an instance carries.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getVideoList" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetVideoListRequest extends Request
{
    public static final String END_POINT = "getVideoList";

    public GetVideoListRequest()
    {
        super(END_POINT);
    }
}
