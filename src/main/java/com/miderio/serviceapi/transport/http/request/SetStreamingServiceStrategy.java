/*
 * Binds SetStreamingServiceRequest to the shared HTTP executor base and names
 * SetStreamingServiceResponse as its response class. The fetch strategy goes to the base
 * constructor, and nothing else is stored.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.SetStreamingServiceRequest;
import com.miderio.serviceapi.response.SetStreamingServiceResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link SetStreamingServiceRequest}. */
public class SetStreamingServiceStrategy extends HttpRequestExecutorAbsBase
{
    public SetStreamingServiceStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return SetStreamingServiceRequest.class;
    }

    /**
     * This is the reply class for the request type above, so the two overrides must stay in step.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return SetStreamingServiceResponse.class;
    }
}
