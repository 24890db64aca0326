/*
 * Defines a request with no fields; its constructor passes the public END_POINT name to Request,
 * the only data an instance holds.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getUpgradeInfo" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetUpgradeInfoRequest extends Request
{
    public static final String END_POINT = "getUpgradeInfo";

    public GetUpgradeInfoRequest()
    {
        super(END_POINT);
    }
}
