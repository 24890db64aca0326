/*
 * Ties PostCrashReportRequest to the shared HTTP executor base, which takes the fetch strategy
 * unchanged. Only the handled request type is set, so response handling stays with the base class.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.request.PostCrashReportRequest;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link PostCrashReportRequest}. */
public class PostCrashReportExecStrategy extends HttpRequestExecutorAbsBase
{
    public PostCrashReportExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return PostCrashReportRequest.class;
    }
}
