/*
 * Defines a field-less request whose constructor passes the public END_POINT name to Request, the
 * only data an instance holds.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getShareMessages" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetShareMessagesRequest extends Request
{
    public static final String END_POINT = "getShareMessages";

    public GetShareMessagesRequest()
    {
        super(END_POINT);
    }
}
