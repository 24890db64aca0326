/*
 * Handles FeedbackRequestv2 without overriding getResponseClass, so the answer handling is
 * whatever HttpRequestExecutorAbsBase does by default. It also adds no parameters of its own.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.request.FeedbackRequestv2;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link FeedbackRequestv2}. */
public class Feedbackv2ExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy passed in decides whether the request is sent as GET, POST or PUT.
     */
    public Feedbackv2ExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return FeedbackRequestv2.class;
    }
}
