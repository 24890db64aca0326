/*
 * Pairs GetVideoListRequest with GetVideoListResponse on top of the shared HTTP executor base. The
 * constructor forwards the fetch strategy, and the class holds no state of its own.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetVideoListRequest;
import com.miderio.serviceapi.response.GetVideoListResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetVideoListRequest}. */
public class GetVideoListExecStrategy extends HttpRequestExecutorAbsBase
{
    public GetVideoListExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetVideoListRequest.class;
    }

    /**
     * This is the same constant for every call. It is the counterpart of the request type returned
     * above.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetVideoListResponse.class;
    }
}
