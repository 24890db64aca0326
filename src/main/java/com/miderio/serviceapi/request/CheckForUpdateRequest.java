/*
 * Defines a field-less request whose constructor passes the public END_POINT name to Request, the
 * only data an instance carries.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "checkForUpdate" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class CheckForUpdateRequest extends Request
{
    public static final String END_POINT = "checkForUpdate";

    public CheckForUpdateRequest()
    {
        super(END_POINT);
    }
}
