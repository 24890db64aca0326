/*
 * Couples the buy-external-links request type to the shared HTTP executor base. getResponseClass
 * is not overridden, so the response type is whatever HttpRequestExecutorAbsBase supplies by
 * default.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.request.GetBuyExternalLinksRequest;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetBuyExternalLinksRequest}. */
public class GetBuyExternalLinksExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * No state is kept here; the fetch strategy is owned by the base class.
     */
    public GetBuyExternalLinksExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetBuyExternalLinksRequest.class;
    }
}
