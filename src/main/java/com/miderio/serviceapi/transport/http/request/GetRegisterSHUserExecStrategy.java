/*
 * Couples the SH-user registration request to the shared HTTP executor base and fixes the response
 * type its reply is read into. Sending is delegated to HttpRequestExecutorAbsBase with the
 * injected fetch strategy.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetRegisterSHUserRequest;
import com.miderio.serviceapi.response.GetRegisterSHUserResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetRegisterSHUserRequest}. */
public class GetRegisterSHUserExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy is forwarded, and no state lives here.
     */
    public GetRegisterSHUserExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetRegisterSHUserRequest.class;
    }

    /**
     * The override makes the reply a GetRegisterSHUserResponse instead of the base default.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetRegisterSHUserResponse.class;
    }
}
