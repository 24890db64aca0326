/*
 * Couples the tracks-as-elements request type to the shared HTTP executor base and names the
 * response type its reply is read into. Fetching is delegated to the base class through the
 * strategy given at construction.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetTracksAsElementsRequest;
import com.miderio.serviceapi.response.GetTracksAsElementsResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetTracksAsElementsRequest}. */
public class GetTracksAsElementsExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The strategy passes unchanged to the base class, and no fields are kept.
     */
    public GetTracksAsElementsExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetTracksAsElementsRequest.class;
    }

    /**
     * Replies are typed as GetTracksAsElementsResponse rather than the base class's default.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetTracksAsElementsResponse.class;
    }
}
