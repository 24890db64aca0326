/*
 * Couples the map-markers request type to the shared HTTP executor base and fixes the response
 * type its reply is read into. Sending is delegated to the base class using the injected fetch
 * strategy.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetMapMarkersRequest;
import com.miderio.serviceapi.response.GetMapMarkersResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetMapMarkersRequest}. */
public class GetMapMarkersExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy is forwarded, and this class holds no fields.
     */
    public GetMapMarkersExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetMapMarkersRequest.class;
    }

    /**
     * The override makes the reply a GetMapMarkersResponse rather than the base default.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetMapMarkersResponse.class;
    }
}
