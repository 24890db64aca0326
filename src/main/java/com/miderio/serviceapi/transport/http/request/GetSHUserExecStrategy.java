/*
 * Couples the SH-user request type to the shared HTTP executor base and fixes the response type
 * its reply is read into. Fetching is delegated to HttpRequestExecutorAbsBase through the injected
 * strategy.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetSHUserRequest;
import com.miderio.serviceapi.response.GetSHUserResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetSHUserRequest}. */
public class GetSHUserExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy is forwarded, and no fields are kept.
     */
    public GetSHUserExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetSHUserRequest.class;
    }

    /**
     * Overrides the base default response type with GetSHUserResponse.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetSHUserResponse.class;
    }
}
