package com.miderio.serviceapi.transport.http;

import com.miderio.serviceapi.Request;

/** Finds the executor that sends a request class. */
public interface HttpRequestExecutorMapper
{
    /** Null when no executor handles the class. */
    HttpRequestExecutor getHttpRequestExecutor(Class<? extends Request> requestClass);
}
