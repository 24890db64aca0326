/*
 * Couples the tracks request type to the shared HTTP executor base and fixes the response type for
 * its reply. All sending runs in HttpRequestExecutorAbsBase using the injected fetch strategy.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetTracksRequest;
import com.miderio.serviceapi.response.GetTracksResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetTracksRequest}. */
public class GetTracksExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy is forwarded, and this class holds no state.
     */
    public GetTracksExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetTracksRequest.class;
    }

    /**
     * Overrides the base default response type with GetTracksResponse.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetTracksResponse.class;
    }
}
