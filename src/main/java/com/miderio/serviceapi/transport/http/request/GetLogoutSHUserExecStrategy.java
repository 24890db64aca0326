/*
 * Couples the SH-user logout request to the shared HTTP executor base and fixes the response type
 * its reply is read into. Fetching is delegated to the base class through the injected strategy.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetLogoutSHUserRequest;
import com.miderio.serviceapi.response.GetLogoutSHUserResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetLogoutSHUserRequest}. */
public class GetLogoutSHUserExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy is forwarded unchanged, and no fields live here.
     */
    public GetLogoutSHUserExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetLogoutSHUserRequest.class;
    }

    /**
     * Overrides the base default response type with GetLogoutSHUserResponse.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetLogoutSHUserResponse.class;
    }
}
