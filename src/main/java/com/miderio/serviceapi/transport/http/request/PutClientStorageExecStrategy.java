/*
 * Binds PutClientStorageRequest to the shared HTTP executor base and forwards the fetch strategy
 * to it. Only the request type is overridden, so the base class decides how any reply is treated.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.request.PutClientStorageRequest;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link PutClientStorageRequest}. */
public class PutClientStorageExecStrategy extends HttpRequestExecutorAbsBase
{
    public PutClientStorageExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return PutClientStorageRequest.class;
    }
}
