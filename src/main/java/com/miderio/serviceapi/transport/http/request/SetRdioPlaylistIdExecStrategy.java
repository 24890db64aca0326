/*
 * Ties the playlist-id request class returned below to the shared HTTP executor base, together
 * with its matching response class. The constructor only hands the fetch strategy up, and no state
 * is kept.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.SetRdioPlaylistIdRequest;
import com.miderio.serviceapi.response.SetRdioPlaylistIdResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link SetRdioPlaylistIdRequest}. */
public class SetRdioPlaylistIdExecStrategy extends HttpRequestExecutorAbsBase
{
    public SetRdioPlaylistIdExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return SetRdioPlaylistIdRequest.class;
    }

    /**
     * This is the counterpart of the request class above. Both must describe the same exchange, so
     * they change together.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return SetRdioPlaylistIdResponse.class;
    }
}
