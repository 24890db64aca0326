/*
 * Defines a parameterless request whose only state is the end point name "makeShare", handed to
 * the Request base constructor.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "makeShare" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class MakeShareRequest extends Request
{
    public static final String END_POINT = "makeShare";

    public MakeShareRequest()
    {
        super(END_POINT);
    }
}
