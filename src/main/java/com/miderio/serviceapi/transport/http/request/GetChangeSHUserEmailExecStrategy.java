/*
 * Couples the change-email request for SH users to the shared HTTP executor base and names the
 * response type for its reply. Fetching is delegated to the base class through the strategy given
 * at construction.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetChangeSHUserEmailRequest;
import com.miderio.serviceapi.response.GetChangeSHUserEmailResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetChangeSHUserEmailRequest}. */
public class GetChangeSHUserEmailExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy is forwarded unchanged, and this class holds no fields of its own.
     */
    public GetChangeSHUserEmailExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetChangeSHUserEmailRequest.class;
    }

    /**
     * Replies to this request are typed as GetChangeSHUserEmailResponse rather than the base
     * class's default.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetChangeSHUserEmailResponse.class;
    }
}
