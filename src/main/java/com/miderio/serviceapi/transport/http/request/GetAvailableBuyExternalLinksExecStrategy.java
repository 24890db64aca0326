/*
 * Couples the available-buy-external-links request type to the shared HTTP executor base and fixes
 * the response type the reply is read into. The constructor, the request type and the response
 * type together are everything this class adds; all sending happens in HttpRequestExecutorAbsBase.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetAvailableBuyExternalLinksRequest;
import com.miderio.serviceapi.response.GetAvailableBuyExternalLinksResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetAvailableBuyExternalLinksRequest}. */
public class GetAvailableBuyExternalLinksExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy goes straight to the base class, and this class keeps no fields of its
     * own.
     */
    public GetAvailableBuyExternalLinksExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetAvailableBuyExternalLinksRequest.class;
    }

    /**
     * The override replaces the base class's response type with
     * GetAvailableBuyExternalLinksResponse for this request.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetAvailableBuyExternalLinksResponse.class;
    }
}
