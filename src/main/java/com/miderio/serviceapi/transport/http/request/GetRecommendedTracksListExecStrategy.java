/*
 * Couples the recommended-tracks-list request type to the shared HTTP executor base and names the
 * response type its reply is read into. Network work runs in HttpRequestExecutorAbsBase through
 * the strategy given at construction.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetRecommendedTracksListRequest;
import com.miderio.serviceapi.response.GetRecommendedTracksListResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetRecommendedTracksListRequest}. */
public class GetRecommendedTracksListExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The strategy is handed straight to the base class, and this class keeps no fields.
     */
    public GetRecommendedTracksListExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetRecommendedTracksListRequest.class;
    }

    /**
     * Replies to this request are typed as GetRecommendedTracksListResponse rather than the base
     * class's default.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetRecommendedTracksListResponse.class;
    }
}
