/*
 * Ties AssociateRdioAccountRequest to AssociateRdioAccountResponse for the shared executor base.
 * It adds no parameters of its own, so only what the base class supplies is sent.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.AssociateRdioAccountRequest;
import com.miderio.serviceapi.response.AssociateRdioAccountResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link AssociateRdioAccountRequest}. */
public class AssociateRdioAccountExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The strategy given here decides whether the request goes out as GET, POST or PUT.
     */
    public AssociateRdioAccountExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return AssociateRdioAccountRequest.class;
    }

    /**
     * The response class the base executor is given for this request's answer.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return AssociateRdioAccountResponse.class;
    }
}
