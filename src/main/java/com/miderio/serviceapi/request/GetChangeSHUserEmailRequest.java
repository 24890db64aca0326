/*
 * Defines a field-less request whose constructor passes the public END_POINT name to Request, and
 * that name is all an instance holds.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getChangeSHUserEmail" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetChangeSHUserEmailRequest extends Request
{
    public static final String END_POINT = "getChangeSHUserEmail";

    public GetChangeSHUserEmailRequest()
    {
        super(END_POINT);
    }
}
