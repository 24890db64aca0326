/*
 * Defines a request with no fields of its own: the constructor passes the public END_POINT name to
 * Request and sets nothing else.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getLogoutSHUser" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetLogoutSHUserRequest extends Request
{
    public static final String END_POINT = "getLogoutSHUser";

    public GetLogoutSHUserRequest()
    {
        super(END_POINT);
    }
}
