/*
 * Couples the external-links request type to the shared HTTP executor base and fixes the response
 * type its reply is read into. All network work is delegated to HttpRequestExecutorAbsBase through
 * the injected fetch strategy.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetExternalLinksRequest;
import com.miderio.serviceapi.response.GetExternalLinksResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetExternalLinksRequest}. */
public class GetExternalLinksExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy passes unchanged to the base class.
     */
    public GetExternalLinksExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetExternalLinksRequest.class;
    }

    /**
     * Overrides the base default response type with GetExternalLinksResponse.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetExternalLinksResponse.class;
    }
}
