/*
 * Defines a request with no fields of its own; the constructor hands the public END_POINT name to
 * Request and sets nothing else.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getUserDataStatus" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetUserDataStatusRequest extends Request
{
    public static final String END_POINT = "getUserDataStatus";

    public GetUserDataStatusRequest()
    {
        super(END_POINT);
    }
}
