/*
 * Sends the request as a GET: every parameter is encoded into the URL's query string, and receive
 * returns the answer body after storing the answer's cookies. No body is written and the request
 * object is not read.
 */
package com.miderio.serviceapi.transport.http;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.RequestParams;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/** Sends the request as an HTTP GET. */
public class HttpRequestFetchStrategyGet extends HttpRequestFetchStrategyAbsBase
{
    @Override
    public InputStream fetch(String url, Map<String, String> parameters, Request request, RequestParams params)
        throws IOException
    {
        HttpURLConnection connection = open(appendQuery(url, encodeParameters(parameters)), "GET", params);
        return receive(connection, params);
    }
}
