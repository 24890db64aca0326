/*
 * Ties LogRequest to the shared HTTP executor base and passes the fetch strategy up unchanged.
 * Only the request type is overridden, so response handling stays as the base class defines it.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.request.LogRequest;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link LogRequest}. */
public class LogRequestExecStrategy extends HttpRequestExecutorAbsBase
{
    public LogRequestExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return LogRequest.class;
    }
}
