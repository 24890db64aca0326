/*
 * Couples the endpoint-presets request type to the shared HTTP executor base and names the
 * response type its reply is read into. Sending is done by the base class through the strategy
 * passed to the constructor.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetEndpointPresetsRequest;
import com.miderio.serviceapi.response.GetEndpointPresetsResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetEndpointPresetsRequest}. */
public class GetEndpointPresetsExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy is forwarded to the base class, and no state lives here.
     */
    public GetEndpointPresetsExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetEndpointPresetsRequest.class;
    }

    /**
     * The reply is typed as GetEndpointPresetsResponse instead of the base class's default.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetEndpointPresetsResponse.class;
    }
}
