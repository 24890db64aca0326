/*
 * Defines a request with no fields of its own: the constructor passes the public END_POINT name to
 * Request and sets nothing else.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getTracksAsElements" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetTracksAsElementsRequest extends Request
{
    public static final String END_POINT = "getTracksAsElements";

    public GetTracksAsElementsRequest()
    {
        super(END_POINT);
    }
}
