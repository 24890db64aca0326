/*
 * Ties TextSearchSuggestionsRequest to the shared HTTP executor base and passes the fetch strategy
 * up unchanged. Only the request type is overridden, so response handling stays as the base class
 * defines it.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.request.TextSearchSuggestionsRequest;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link TextSearchSuggestionsRequest}. */
public class TextSearchSuggestionsExecStrategy extends HttpRequestExecutorAbsBase
{
    public TextSearchSuggestionsExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return TextSearchSuggestionsRequest.class;
    }
}
