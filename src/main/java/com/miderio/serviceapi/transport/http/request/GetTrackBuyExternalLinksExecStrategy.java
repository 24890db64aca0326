/*
 * Couples the track buy-external-links request type to the shared HTTP executor base and fixes the
 * response type its reply is read into. Sending is delegated to HttpRequestExecutorAbsBase through
 * the strategy passed to the constructor.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetTrackBuyExternalLinksRequest;
import com.miderio.serviceapi.response.GetTrackBuyExternalLinksResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetTrackBuyExternalLinksRequest}. */
public class GetTrackBuyExternalLinksExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy is forwarded unchanged, and no state is kept here.
     */
    public GetTrackBuyExternalLinksExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetTrackBuyExternalLinksRequest.class;
    }

    /**
     * The reply is read as GetTrackBuyExternalLinksResponse instead of the base class's default
     * type.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetTrackBuyExternalLinksResponse.class;
    }
}
