/*
 * Couples the Rdio playlist-id request type to the shared HTTP executor base and fixes the
 * response type for its reply. All fetching is delegated to the base class using the injected
 * strategy.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetRdioPlaylistIdRequest;
import com.miderio.serviceapi.response.GetRdioPlaylistIdResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetRdioPlaylistIdRequest}. */
public class GetRdioPlaylistIdExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy is forwarded, and no state is kept here.
     */
    public GetRdioPlaylistIdExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetRdioPlaylistIdRequest.class;
    }

    /**
     * Overrides the base default so the reply becomes a GetRdioPlaylistIdResponse.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetRdioPlaylistIdResponse.class;
    }
}
