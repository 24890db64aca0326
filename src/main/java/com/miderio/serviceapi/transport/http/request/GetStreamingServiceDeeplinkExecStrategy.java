/*
 * Couples the streaming-service deeplink request type to the shared HTTP executor base.
 * getResponseClass is not overridden here, so the response type is whatever
 * HttpRequestExecutorAbsBase supplies by default.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.request.GetStreamingServiceDeeplinkRequest;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetStreamingServiceDeeplinkRequest}. */
public class GetStreamingServiceDeeplinkExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * Forwards the fetch strategy, and this class holds no state.
     */
    public GetStreamingServiceDeeplinkExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetStreamingServiceDeeplinkRequest.class;
    }
}
