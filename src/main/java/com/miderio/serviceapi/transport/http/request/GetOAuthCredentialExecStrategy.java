/*
 * Couples the OAuth-credential request type to the shared HTTP executor base and names the
 * response type its reply is read into. The transfer itself runs in HttpRequestExecutorAbsBase
 * through the strategy handed to the constructor.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetOAuthCredentialRequest;
import com.miderio.serviceapi.response.GetOAuthCredentialResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetOAuthCredentialRequest}. */
public class GetOAuthCredentialExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The strategy passes unchanged to the base class.
     */
    public GetOAuthCredentialExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetOAuthCredentialRequest.class;
    }

    /**
     * The reply is read as GetOAuthCredentialResponse instead of the base class's default type.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetOAuthCredentialResponse.class;
    }
}
