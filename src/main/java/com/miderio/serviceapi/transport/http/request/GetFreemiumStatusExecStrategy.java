/*
 * Couples the freemium-status request type to the shared HTTP executor base and fixes the response
 * type its reply is read into. Fetching is delegated to the base class through the injected
 * strategy.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetFreemiumStatusRequest;
import com.miderio.serviceapi.response.GetFreemiumStatusResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetFreemiumStatusRequest}. */
public class GetFreemiumStatusExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy is handed straight to the base class; no fields are kept here.
     */
    public GetFreemiumStatusExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetFreemiumStatusRequest.class;
    }

    /**
     * The override makes the reply a GetFreemiumStatusResponse instead of the base default.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetFreemiumStatusResponse.class;
    }
}
