/*
 * Couples the track-id-by-partner-id request type to the shared HTTP executor base, names its
 * response type, and copies the request's id type and id into the parameter map the base class
 * supplies. Because addParameters casts its argument, it must receive a
 * GetTrackIdByPartnerIdRequest, matching getHandledRequest.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetTrackIdByPartnerIdRequest;
import com.miderio.serviceapi.response.GetTrackIdByPartnerIdResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

import java.util.Map;

/** Sends a {@link GetTrackIdByPartnerIdRequest}. */
public class GetTrackIdByPartnerIdExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy is forwarded, and this class keeps no fields.
     */
    public GetTrackIdByPartnerIdExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetTrackIdByPartnerIdRequest.class;
    }

    /**
     * Replies are typed as GetTrackIdByPartnerIdResponse rather than the base class's default.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetTrackIdByPartnerIdResponse.class;
    }

    /** Parameter names follow the SDK's MideRio interface (snake_case). */
    @Override
    protected void addParameters(Request request, Map<String, String> parameters)
    {
        // The cast throws ClassCastException if any other Request type reaches this method.
        GetTrackIdByPartnerIdRequest r = (GetTrackIdByPartnerIdRequest) request;
        // Map.put overwrites any value already stored under the same key. For example, a request
        // whose id type is A and id is B leaves the map holding id_type=A and id=B. Whether a null
        // value is accepted depends on the Map implementation passed in.
        parameters.put("id_type", r.getIdType());
        parameters.put("id", r.getId());
    }
}
