/*
 * Binds GetUserInformationRequest to the shared HTTP executor base and names
 * GetUserInformationResponse as the response class. Both overrides return fixed class objects, and
 * the constructor only hands the fetch strategy up.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetUserInformationRequest;
import com.miderio.serviceapi.response.GetUserInformationResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetUserInformationRequest}. */
public class GetUserInformationExecStrategy extends HttpRequestExecutorAbsBase
{
    public GetUserInformationExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetUserInformationRequest.class;
    }

    /**
     * This class is paired with the request type above, so a change to one side needs a matching
     * change to the other.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetUserInformationResponse.class;
    }
}
