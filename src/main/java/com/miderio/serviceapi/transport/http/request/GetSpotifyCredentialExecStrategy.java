/*
 * Couples the Spotify-credential request type to the shared HTTP executor base and fixes the
 * response type its reply is read into. Sending is delegated to HttpRequestExecutorAbsBase through
 * the fetch strategy passed to the constructor.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetSpotifyCredentialRequest;
import com.miderio.serviceapi.response.GetSpotifyCredentialResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetSpotifyCredentialRequest}. */
public class GetSpotifyCredentialExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy is forwarded unchanged, and no state is kept.
     */
    public GetSpotifyCredentialExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetSpotifyCredentialRequest.class;
    }

    /**
     * The reply is read as GetSpotifyCredentialResponse instead of the base class's default type.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetSpotifyCredentialResponse.class;
    }
}
