/*
 * Couples the forgot-password request for SH users to the shared HTTP executor base and names the
 * response type for its reply. The transfer itself runs in HttpRequestExecutorAbsBase using the
 * strategy handed to the constructor.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetForgotSHUserPasswordRequest;
import com.miderio.serviceapi.response.GetForgotSHUserPasswordResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetForgotSHUserPasswordRequest}. */
public class GetForgotSHUserPasswordExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The strategy is forwarded, and this class stores nothing itself.
     */
    public GetForgotSHUserPasswordExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetForgotSHUserPasswordRequest.class;
    }

    /**
     * Replies to this request are read as GetForgotSHUserPasswordResponse instead of the base
     * class's default type.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetForgotSHUserPasswordResponse.class;
    }
}
