/*
 * Defines a field-less request whose constructor passes the public END_POINT name to Request, the
 * only data an instance carries.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getChartList" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetChartListRequest extends Request
{
    public static final String END_POINT = "getChartList";

    public GetChartListRequest()
    {
        super(END_POINT);
    }
}
