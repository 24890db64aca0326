/*
 * Binds MakeShareRequest to the shared HTTP executor base and names MakeShareResponse as its
 * response class. The constructor only forwards the fetch strategy, and no fields are added.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.MakeShareRequest;
import com.miderio.serviceapi.response.MakeShareResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link MakeShareRequest}. */
public class MakeShareExecStrategy extends HttpRequestExecutorAbsBase
{
    public MakeShareExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return MakeShareRequest.class;
    }

    /**
     * This is paired with getHandledRequest above, so both classes must describe the same
     * exchange.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return MakeShareResponse.class;
    }
}
