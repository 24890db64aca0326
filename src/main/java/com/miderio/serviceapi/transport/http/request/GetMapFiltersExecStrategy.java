/*
 * Couples the map-filters request type to the shared HTTP executor base and names the response
 * type for its reply. The network work runs in HttpRequestExecutorAbsBase through the strategy
 * passed to the constructor.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetMapFiltersRequest;
import com.miderio.serviceapi.response.GetMapFiltersResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetMapFiltersRequest}. */
public class GetMapFiltersExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The strategy goes straight to the base class, and no state is kept.
     */
    public GetMapFiltersExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetMapFiltersRequest.class;
    }

    /**
     * Replies are typed as GetMapFiltersResponse instead of the base class's default.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetMapFiltersResponse.class;
    }
}
