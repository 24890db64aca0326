/*
 * Connects GetUserDataStatusRequest to the shared HTTP executor base and reports
 * GetUserDataStatusResponse as its response class. Nothing is stored here, and the fetch strategy
 * goes to the base constructor untouched.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetUserDataStatusRequest;
import com.miderio.serviceapi.response.GetUserDataStatusResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetUserDataStatusRequest}. */
public class GetUserDataStatusExecStrategy extends HttpRequestExecutorAbsBase
{
    public GetUserDataStatusExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetUserDataStatusRequest.class;
    }

    /**
     * This must stay the reply class that matches the request type returned just above.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetUserDataStatusResponse.class;
    }
}
