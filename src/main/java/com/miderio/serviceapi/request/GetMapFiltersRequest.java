/*
 * Defines a field-less request; its constructor hands the public END_POINT name to Request, the
 * only data an instance holds.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getMapFilters" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetMapFiltersRequest extends Request
{
    public static final String END_POINT = "getMapFilters";

    public GetMapFiltersRequest()
    {
        super(END_POINT);
    }
}
