/*
 * Couples the track-information request type to the shared HTTP executor base, names its response
 * type, and adds the request's track id to the parameter map the base class passes in.
 * addParameters assumes its argument has the type returned by getHandledRequest.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetTrackInformationRequest;
import com.miderio.serviceapi.response.GetTrackInformationResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

import java.util.Map;

/** Sends a {@link GetTrackInformationRequest}. */
public class GetTrackInformationExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy goes straight to the base class; no state is held here.
     */
    public GetTrackInformationExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetTrackInformationRequest.class;
    }

    /**
     * Overrides the base default so the reply becomes a GetTrackInformationResponse.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetTrackInformationResponse.class;
    }

    /** Parameter names follow the SDK's MideRio interface (snake_case). */
    @Override
    protected void addParameters(Request request, Map<String, String> parameters)
    {
        // The cast throws ClassCastException when a request of another type is passed.
        GetTrackInformationRequest r = (GetTrackInformationRequest) request;
        // A track id of T produces the single entry track_id=T, which replaces any earlier value
        // under that key. Whether a null id is accepted depends on the Map implementation used.
        parameters.put("track_id", r.getTrackId());
    }
}
