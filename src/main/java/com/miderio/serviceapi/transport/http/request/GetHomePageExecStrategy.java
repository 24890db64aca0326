/*
 * Couples the home-page request type to the shared HTTP executor base. getResponseClass is not
 * overridden, so the reply type is decided by HttpRequestExecutorAbsBase.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.request.GetHomePageRequest;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetHomePageRequest}. */
public class GetHomePageExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * Forwards the fetch strategy, and this class keeps no state.
     */
    public GetHomePageExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetHomePageRequest.class;
    }
}
