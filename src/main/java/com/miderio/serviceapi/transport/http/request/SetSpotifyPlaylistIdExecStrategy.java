/*
 * Binds the playlist-id request class returned below to the shared HTTP executor base and reports
 * its matching response class. The fetch strategy is passed up unchanged, and the class adds no
 * fields.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.SetSpotifyPlaylistIdRequest;
import com.miderio.serviceapi.response.SetSpotifyPlaylistIdResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link SetSpotifyPlaylistIdRequest}. */
public class SetSpotifyPlaylistIdExecStrategy extends HttpRequestExecutorAbsBase
{
    public SetSpotifyPlaylistIdExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return SetSpotifyPlaylistIdRequest.class;
    }

    /**
     * This returns the same constant on every call. It is paired with the request type above and
     * must change along with it.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return SetSpotifyPlaylistIdResponse.class;
    }
}
