/*
 * Couples the chart-list request type to the shared HTTP executor base. No response class is
 * overridden, so the reply type comes from HttpRequestExecutorAbsBase's own implementation.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.request.GetChartListRequest;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetChartListRequest}. */
public class GetChartListExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * Forwards the fetch strategy, and this class keeps no fields.
     */
    public GetChartListExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetChartListRequest.class;
    }
}
