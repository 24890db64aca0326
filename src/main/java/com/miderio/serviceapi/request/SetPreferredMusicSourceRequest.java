/*
 * Defines a parameterless request whose only state is the end point name
 * "setPreferredMusicSource", handed to the Request base constructor as-is.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "setPreferredMusicSource" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class SetPreferredMusicSourceRequest extends Request
{
    public static final String END_POINT = "setPreferredMusicSource";

    public SetPreferredMusicSourceRequest()
    {
        super(END_POINT);
    }
}
