/*
 * Defines a request with no fields; its constructor passes the public END_POINT name to Request,
 * and that name is all an instance holds.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getRegisterSHUser" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetRegisterSHUserRequest extends Request
{
    public static final String END_POINT = "getRegisterSHUser";

    public GetRegisterSHUserRequest()
    {
        super(END_POINT);
    }
}
