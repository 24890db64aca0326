/*
 * Defines a request with no fields of its own; the constructor passes the public END_POINT name to
 * Request, which is all an instance carries.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getForgotSHUserPassword" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetForgotSHUserPasswordRequest extends Request
{
    public static final String END_POINT = "getForgotSHUserPassword";

    public GetForgotSHUserPasswordRequest()
    {
        super(END_POINT);
    }
}
