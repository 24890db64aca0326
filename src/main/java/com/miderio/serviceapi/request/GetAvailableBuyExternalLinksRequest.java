/*
 * Defines a field-less request: the constructor hands the public END_POINT name to Request, and
 * that name is the only data an instance carries.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getAvailableBuyExternalLinks" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetAvailableBuyExternalLinksRequest extends Request
{
    public static final String END_POINT = "getAvailableBuyExternalLinks";

    public GetAvailableBuyExternalLinksRequest()
    {
        super(END_POINT);
    }
}
