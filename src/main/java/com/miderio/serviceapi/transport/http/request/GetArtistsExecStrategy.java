/*
 * Ties GetArtistsRequest to GetArtistsResponse for the shared executor base. It adds no parameters
 * of its own, so only what the base class supplies is sent.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetArtistsRequest;
import com.miderio.serviceapi.response.GetArtistsResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetArtistsRequest}. */
public class GetArtistsExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy passed in decides whether the request is sent as GET, POST or PUT.
     */
    public GetArtistsExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetArtistsRequest.class;
    }

    /**
     * The response class handed to the base executor for the answer.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetArtistsResponse.class;
    }
}
