/*
 * Couples the station-information request type to the shared HTTP executor base and fixes the
 * response type for its reply. Network work is delegated to HttpRequestExecutorAbsBase through the
 * strategy given at construction.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetStationInformationRequest;
import com.miderio.serviceapi.response.GetStationInformationResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetStationInformationRequest}. */
public class GetStationInformationExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy is forwarded, and no state lives in this class.
     */
    public GetStationInformationExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetStationInformationRequest.class;
    }

    /**
     * Replies to this request are typed as GetStationInformationResponse rather than the base
     * class's default.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetStationInformationResponse.class;
    }
}
