/*
 * Defines a parameterless request whose only state is the end point name "setStreamingService",
 * handed to the Request base constructor as-is.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "setStreamingService" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class SetStreamingServiceRequest extends Request
{
    public static final String END_POINT = "setStreamingService";

    public SetStreamingServiceRequest()
    {
        super(END_POINT);
    }
}
