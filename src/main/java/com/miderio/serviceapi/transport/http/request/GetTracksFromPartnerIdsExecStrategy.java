/*
 * Ties GetTracksFromPartnerIdsRequest to the shared HTTP executor base, which gets the fetch
 * strategy unchanged. Only the handled request type is overridden here, so response handling stays
 * as the base class defines it, and the class keeps no state of its own.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.request.GetTracksFromPartnerIdsRequest;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetTracksFromPartnerIdsRequest}. */
public class GetTracksFromPartnerIdsExecStrategy extends HttpRequestExecutorAbsBase
{
    public GetTracksFromPartnerIdsExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetTracksFromPartnerIdsRequest.class;
    }
}
