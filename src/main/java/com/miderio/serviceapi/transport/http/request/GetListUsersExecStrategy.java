/*
 * Couples the list-users request type to the shared HTTP executor base and fixes the response type
 * its reply is read into. All transport work is delegated to the base class through the fetch
 * strategy.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetListUsersRequest;
import com.miderio.serviceapi.response.GetListUsersResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetListUsersRequest}. */
public class GetListUsersExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy is forwarded, and no state is held here.
     */
    public GetListUsersExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetListUsersRequest.class;
    }

    /**
     * Overrides the base default so replies become GetListUsersResponse.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetListUsersResponse.class;
    }
}
