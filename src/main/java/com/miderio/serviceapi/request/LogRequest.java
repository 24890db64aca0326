/*
 * Defines a parameterless request whose only state is the end point name "logRequest", handed to
 * the Request base constructor.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "logRequest" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class LogRequest extends Request
{
    public static final String END_POINT = "logRequest";

    public LogRequest()
    {
        super(END_POINT);
    }
}
