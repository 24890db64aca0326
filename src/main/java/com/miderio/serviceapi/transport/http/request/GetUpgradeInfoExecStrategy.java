/*
 * Registers GetUpgradeInfoRequest with the shared HTTP executor base and names
 * GetUpgradeInfoResponse as its response class. The class adds no fields, and its constructor only
 * forwards the fetch strategy to the base.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetUpgradeInfoRequest;
import com.miderio.serviceapi.response.GetUpgradeInfoResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetUpgradeInfoRequest}. */
public class GetUpgradeInfoExecStrategy extends HttpRequestExecutorAbsBase
{
    public GetUpgradeInfoExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetUpgradeInfoRequest.class;
    }

    /**
     * This is paired with getHandledRequest, and the two classes together define this strategy.
     * Changing only one of them parts the request from its reply.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetUpgradeInfoResponse.class;
    }
}
