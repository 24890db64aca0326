/*
 * Pairs TextSearchRequest with TextSearchResponse on top of the shared HTTP executor base. The
 * constructor only forwards the fetch strategy, and the overrides return fixed class objects.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.TextSearchRequest;
import com.miderio.serviceapi.response.TextSearchResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link TextSearchRequest}. */
public class TextSearchExecStrategy extends HttpRequestExecutorAbsBase
{
    public TextSearchExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return TextSearchRequest.class;
    }

    /**
     * This is the counterpart of getHandledRequest above. Changing only one of the two parts the
     * request from its reply.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return TextSearchResponse.class;
    }
}
