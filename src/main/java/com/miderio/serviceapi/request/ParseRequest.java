/*
 * Defines a parameterless request whose only state is the end point name "parse", handed to the
 * Request base constructor.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "parse" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class ParseRequest extends Request
{
    public static final String END_POINT = "parse";

    public ParseRequest()
    {
        super(END_POINT);
    }
}
