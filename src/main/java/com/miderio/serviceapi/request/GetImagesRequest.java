/*
 * Defines a field-less request whose constructor passes the public END_POINT name to Request and
 * sets nothing else.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "getImages" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class GetImagesRequest extends Request
{
    public static final String END_POINT = "getImages";

    public GetImagesRequest()
    {
        super(END_POINT);
    }
}
