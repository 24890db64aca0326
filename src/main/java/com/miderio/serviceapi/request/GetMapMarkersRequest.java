/*
 * Defines a request with no fields; the constructor passes the public END_POINT name to Request,
 * which is all an instance carries.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getMapMarkers" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetMapMarkersRequest extends Request
{
    public static final String END_POINT = "getMapMarkers";

    public GetMapMarkersRequest()
    {
        super(END_POINT);
    }
}
