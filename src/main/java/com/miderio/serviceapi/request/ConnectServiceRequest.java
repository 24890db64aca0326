/*
 * Defines a request with no fields: the constructor passes the public END_POINT name to Request,
 * so instances differ only in type.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "connectService" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class ConnectServiceRequest extends Request
{
    public static final String END_POINT = "connectService";

    public ConnectServiceRequest()
    {
        super(END_POINT);
    }
}
