package com.miderio.serviceapi.transport.http;

import com.miderio.serviceapi.Request;

/** Sends one kind of request over HTTP. */
public interface HttpRequestExecutor
{
    /** The request class this executor sends. */
    Class<? extends Request> getHandledRequest();
}
