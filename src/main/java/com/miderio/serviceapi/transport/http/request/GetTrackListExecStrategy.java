/*
 * Couples the track-list request type to the shared HTTP executor base and fixes the response type
 * its reply is read into. The transfer runs in HttpRequestExecutorAbsBase using the injected fetch
 * strategy.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetTrackListRequest;
import com.miderio.serviceapi.response.GetTrackListResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetTrackListRequest}. */
public class GetTrackListExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy is forwarded, and this class stores nothing.
     */
    public GetTrackListExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetTrackListRequest.class;
    }

    /**
     * The reply is read as GetTrackListResponse instead of the base class's default type.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetTrackListResponse.class;
    }
}
