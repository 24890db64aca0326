/*
 * Sends a PUT through sendWithBody: the body is the request's own entity, or else the form-encoded
 * parameters, and the answer body is returned.
 */
package com.miderio.serviceapi.transport.http;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.RequestParams;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/** Sends the request as an HTTP PUT. */
public class HttpRequestFetchStrategyPut extends HttpRequestFetchStrategyAbsBase
{
    @Override
    public InputStream fetch(String url, Map<String, String> parameters, Request request, RequestParams params)
        throws IOException
    {
        return sendWithBody("PUT", url, parameters, request, params);
    }
}
