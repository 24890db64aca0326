/*
 * Defines a request with no fields; the constructor hands the public END_POINT name to Request,
 * the only data an instance carries.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getChartInformation" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetChartInformationRequest extends Request
{
    public static final String END_POINT = "getChartInformation";

    public GetChartInformationRequest()
    {
        super(END_POINT);
    }
}
