/*
 * Couples the SH-user password-reset request to the shared HTTP executor base and names the
 * response type for its reply. The transfer runs in the base class using the strategy passed to
 * the constructor.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetResetSHUserPasswordRequest;
import com.miderio.serviceapi.response.GetResetSHUserPasswordResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetResetSHUserPasswordRequest}. */
public class GetResetSHUserPasswordExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The strategy passes unchanged to the base class, and this class stores nothing.
     */
    public GetResetSHUserPasswordExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetResetSHUserPasswordRequest.class;
    }

    /**
     * The reply is read as GetResetSHUserPasswordResponse instead of the base class's default
     * type.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetResetSHUserPasswordResponse.class;
    }
}
