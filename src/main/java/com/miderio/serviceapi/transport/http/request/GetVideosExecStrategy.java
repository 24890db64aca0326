/*
 * Binds GetVideosRequest to the shared HTTP executor base and reports GetVideosResponse as its
 * response class. The fetch strategy is only passed up, and nothing else is kept here.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetVideosRequest;
import com.miderio.serviceapi.response.GetVideosResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetVideosRequest}. */
public class GetVideosExecStrategy extends HttpRequestExecutorAbsBase
{
    public GetVideosExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetVideosRequest.class;
    }

    /**
     * This is the reply class for the request type above. The two overrides are meant to change
     * together.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetVideosResponse.class;
    }
}
