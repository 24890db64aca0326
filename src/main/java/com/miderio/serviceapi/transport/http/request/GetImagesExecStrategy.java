/*
 * Couples the images request type to the shared HTTP executor base and names the response type for
 * its reply. Sending is done by HttpRequestExecutorAbsBase with the injected fetch strategy.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetImagesRequest;
import com.miderio.serviceapi.response.GetImagesResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetImagesRequest}. */
public class GetImagesExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The strategy passes unchanged to the base class.
     */
    public GetImagesExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetImagesRequest.class;
    }

    /**
     * The reply is typed as GetImagesResponse rather than the base class's default.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetImagesResponse.class;
    }
}
