/*
 * Couples the chart-information request type to the shared HTTP executor base and picks the
 * response type its reply is read into. The actual transfer runs in HttpRequestExecutorAbsBase
 * using the injected fetch strategy.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetChartInformationRequest;
import com.miderio.serviceapi.response.GetChartInformationResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetChartInformationRequest}. */
public class GetChartInformationExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The strategy is handed to the base class, and no other state is set here.
     */
    public GetChartInformationExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetChartInformationRequest.class;
    }

    /**
     * Overrides the base default so the reply becomes a GetChartInformationResponse.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetChartInformationResponse.class;
    }
}
