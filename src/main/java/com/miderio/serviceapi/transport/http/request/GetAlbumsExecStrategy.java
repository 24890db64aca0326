/*
 * Ties GetAlbumsRequest to GetAlbumsResponse for the shared executor base. It adds no parameters
 * of its own, so only what the base class supplies is sent.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetAlbumsRequest;
import com.miderio.serviceapi.response.GetAlbumsResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetAlbumsRequest}. */
public class GetAlbumsExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy passed in decides whether the request is sent as GET, POST or PUT.
     */
    public GetAlbumsExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetAlbumsRequest.class;
    }

    /**
     * The response class handed to the base executor for the answer.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetAlbumsResponse.class;
    }
}
