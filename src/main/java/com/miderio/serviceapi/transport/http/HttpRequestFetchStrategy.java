package com.miderio.serviceapi.transport.http;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.RequestParams;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * How an {@link HttpRequestExecutor} sends its request over HTTP (GET, POST or PUT). One instance
 * is shared by every executor that uses that HTTP method, so implementations keep no per-request
 * state.
 */
public interface HttpRequestFetchStrategy
{
    /**
     * Sends the request to url with the given query/form parameters and returns the body of the
     * answer. The caller closes the stream.
     */
    InputStream fetch(String url, Map<String, String> parameters, Request request, RequestParams params)
        throws IOException;
}
