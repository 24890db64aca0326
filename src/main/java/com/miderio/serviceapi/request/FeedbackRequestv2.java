/*
 * Defines a field-less request whose constructor passes the public END_POINT name to Request, the
 * only data an instance holds.
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "feedbackv2" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class FeedbackRequestv2 extends Request
{
    public static final String END_POINT = "feedbackv2";

    public FeedbackRequestv2()
    {
        super(END_POINT);
    }
}
