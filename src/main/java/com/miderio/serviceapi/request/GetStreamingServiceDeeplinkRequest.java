/*
 * Defines a request with no fields of its own; the constructor passes the public END_POINT name to
 * Request, and that name is all an instance carries.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getStreamingServiceDeeplink" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetStreamingServiceDeeplinkRequest extends Request
{
    public static final String END_POINT = "getStreamingServiceDeeplink";

    public GetStreamingServiceDeeplinkRequest()
    {
        super(END_POINT);
    }
}
