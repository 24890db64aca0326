/*
 * Binds GetUserDataDiffRequest to the shared HTTP executor base and gives GetUserDataDiffResponse
 * as the response class. All request-sending work is in the base, which gets the fetch strategy as
 * passed in.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetUserDataDiffRequest;
import com.miderio.serviceapi.response.GetUserDataDiffResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetUserDataDiffRequest}. */
public class GetUserDataDiffExecStrategy extends HttpRequestExecutorAbsBase
{
    public GetUserDataDiffExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetUserDataDiffRequest.class;
    }

    /**
     * This returns the same constant on every call, so it never depends on the request being sent.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetUserDataDiffResponse.class;
    }
}
