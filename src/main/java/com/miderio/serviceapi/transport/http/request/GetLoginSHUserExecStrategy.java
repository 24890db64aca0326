/*
 * Couples the SH-user login request to the shared HTTP executor base and names the response type
 * for its reply. The transfer runs in HttpRequestExecutorAbsBase using the strategy given at
 * construction.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetLoginSHUserRequest;
import com.miderio.serviceapi.response.GetLoginSHUserResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetLoginSHUserRequest}. */
public class GetLoginSHUserExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The strategy is handed to the base class; this class stores nothing.
     */
    public GetLoginSHUserExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetLoginSHUserRequest.class;
    }

    /**
     * The reply is read as GetLoginSHUserResponse instead of the base class's default.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetLoginSHUserResponse.class;
    }
}
