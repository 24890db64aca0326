/*
 * Binds ParseRequest to the shared HTTP executor base and reports ParseResponse as its response
 * class. The fetch strategy goes straight to the base, and the class keeps no state.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.ParseRequest;
import com.miderio.serviceapi.response.ParseResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link ParseRequest}. */
public class ParseExecStrategy extends HttpRequestExecutorAbsBase
{
    public ParseExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return ParseRequest.class;
    }

    /**
     * This returns a fixed class that matches the request type above. A change to one needs the
     * other to follow.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return ParseResponse.class;
    }
}
