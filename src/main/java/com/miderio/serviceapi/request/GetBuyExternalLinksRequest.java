/*
 * Defines a request with no fields of its own; the constructor passes the public END_POINT name to
 * Request and sets nothing else.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getBuyExternalLinks" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetBuyExternalLinksRequest extends Request
{
    public static final String END_POINT = "getBuyExternalLinks";

    public GetBuyExternalLinksRequest()
    {
        super(END_POINT);
    }
}
