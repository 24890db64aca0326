/*
 * Couples the station-playlist request type to the shared HTTP executor base and names the
 * response type its reply is read into. Fetching runs in the base class using the injected
 * strategy.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetStationPlaylistRequest;
import com.miderio.serviceapi.response.GetStationPlaylistResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetStationPlaylistRequest}. */
public class GetStationPlaylistExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The strategy passes unchanged to the base class, and no fields are kept.
     */
    public GetStationPlaylistExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetStationPlaylistRequest.class;
    }

    /**
     * The override makes the reply a GetStationPlaylistResponse instead of the base default.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetStationPlaylistResponse.class;
    }
}
