/*
 * Defines a request with no fields; its constructor passes the public END_POINT name to Request
 * and sets nothing else.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "feedback" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class FeedbackRequest extends Request
{
    public static final String END_POINT = "feedback";

    public FeedbackRequest()
    {
        super(END_POINT);
    }
}
