/*
 * Couples the share-messages request type to the shared HTTP executor base and names the response
 * type for its reply. All transport work runs in the base class using the strategy given at
 * construction.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetShareMessagesRequest;
import com.miderio.serviceapi.response.GetShareMessagesResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetShareMessagesRequest}. */
public class GetShareMessagesExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The strategy is handed to the base class, and this class holds no state.
     */
    public GetShareMessagesExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetShareMessagesRequest.class;
    }

    /**
     * Replies are typed as GetShareMessagesResponse rather than the base class's default.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetShareMessagesResponse.class;
    }
}
