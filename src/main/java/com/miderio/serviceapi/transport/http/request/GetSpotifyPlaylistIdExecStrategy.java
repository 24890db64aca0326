/*
 * Couples the Spotify playlist-id request type to the shared HTTP executor base and names the
 * response type its reply is read into. The transfer runs in the base class using the injected
 * fetch strategy.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetSpotifyPlaylistIdRequest;
import com.miderio.serviceapi.response.GetSpotifyPlaylistIdResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetSpotifyPlaylistIdRequest}. */
public class GetSpotifyPlaylistIdExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The strategy goes straight to the base class, and this class keeps no fields.
     */
    public GetSpotifyPlaylistIdExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetSpotifyPlaylistIdRequest.class;
    }

    /**
     * Overrides the base default so the reply becomes a GetSpotifyPlaylistIdResponse.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetSpotifyPlaylistIdResponse.class;
    }
}
