/*
 * Couples the top-tracks request type to the shared HTTP executor base. No response class is
 * overridden, so the base class's implementation decides the reply type.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.request.GetTopTracksRequest;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetTopTracksRequest}. */
public class GetTopTracksExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy goes to the base class; nothing else is stored.
     */
    public GetTopTracksExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetTopTracksRequest.class;
    }
}
