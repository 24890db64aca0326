/*
 * Binds SetPreferredMusicSourceRequest to the shared HTTP executor base and names
 * SetPreferredMusicSourceResponse as its response class. The constructor forwards the fetch
 * strategy, and both overrides only return constant class objects.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.SetPreferredMusicSourceRequest;
import com.miderio.serviceapi.response.SetPreferredMusicSourceResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link SetPreferredMusicSourceRequest}. */
public class SetPreferredMusicSourceStrategy extends HttpRequestExecutorAbsBase
{
    public SetPreferredMusicSourceStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return SetPreferredMusicSourceRequest.class;
    }

    /**
     * This must stay the reply type of the request named in getHandledRequest, because the pair is
     * declared together.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return SetPreferredMusicSourceResponse.class;
    }
}
