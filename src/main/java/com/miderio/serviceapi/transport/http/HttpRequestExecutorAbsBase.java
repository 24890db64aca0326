/*
 * Gives every HTTP executor one send-and-read path. execute builds an ordered parameter map
 * starting with "method", lets a subclass append entries through addParameters, resolves the URL
 * with getEndpoint, fetches a stream through the fetch strategy and, if getResponseClass names a
 * class, parses the stream into it. Subclasses override only those hooks. The endpoint tag should
 * be set before execute, since getEndpoint reads it on each call. Every I/O or parse failure comes
 * out as ServiceApiException.
 */
package com.miderio.serviceapi.transport.http;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.RequestParams;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.ServiceApi.ServiceApiException;
import com.miderio.serviceapi.marshall.ResponseParser;
import com.miderio.serviceapi.marshall.ResponseParser.ResponseParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the request executors: sends its request through the shared fetch strategy to the
 * endpoint picked by its endpoint tag, as "endpoint?method=&lt;request end point&gt;&amp;..." (the
 * form the SDK's MideRio interface uses), and reads the answer with the response parser.
 */
public abstract class HttpRequestExecutorAbsBase implements HttpRequestExecutor
{
    private final HttpRequestFetchStrategy fetchStrategy;

    /** Tag of the custom endpoint (see {@link HttpEndpoint}); null means the default endpoint. */
    private String endpointTag;

    public HttpRequestExecutorAbsBase(HttpRequestFetchStrategy fetchStrategy)
    {
        this.fetchStrategy = fetchStrategy;
    }

    public String getEndpointTag()
    {
        return endpointTag;
    }

    public void setEndpointTag(String endpointTag)
    {
        this.endpointTag = endpointTag;
    }

    public HttpRequestFetchStrategy getFetchStrategy()
    {
        return fetchStrategy;
    }

    /** The class the answer is read into, or null when the answer is not read. */
    protected Class<? extends Response> getResponseClass()
    {
        return null;
    }

    /** Adds the request's own parameters after "method"; none by default. */
    protected void addParameters(Request request, Map<String, String> parameters)
    {
    }

    /** Picks the endpoint: the custom one for the tag when there is one, else the default. */
    protected String getEndpoint(HttpEndpointConfig endpointConfig)
    {
        String endpoint = null;
        // With no tag the config is never asked for a custom URL.
        if (endpointTag != null)
        {
            endpoint = endpointConfig.getCustomEndpoint(endpointTag);
        }
        // Covers both a null tag and a tag the config has no URL for; for example tag "dev" with
        // getCustomEndpoint("dev") returning null falls back to getDefaultEndpoint().
        if (endpoint == null)
        {
            endpoint = endpointConfig.getDefaultEndpoint();
        }
        return endpoint;
    }

    /** Sends the request and returns the parsed answer (null when {@link #getResponseClass()} is null). */
    public Response execute(Request request, RequestParams params, HttpEndpointConfig endpointConfig, ResponseParser parser)
        throws ServiceApiException
    {
        // LinkedHashMap keeps insertion order, so "method" stays the first entry and subclass
        // parameters follow in the order addParameters puts them; a subclass putting "method"
        // again would replace its value but keep its first position.
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("method", request.getEndPoint());
        addParameters(request, parameters);
        String url = getEndpoint(endpointConfig);
        // Null only when the default endpoint is also null; the request is then never fetched.
        if (url == null)
        {
            throw new ServiceApiException("No endpoint for " + request.getEndPoint());
        }
        try
        {
            InputStream in = fetchStrategy.fetch(url, parameters, request, params);
            try
            {
                // The request is still sent when no response class is set; the stream is then
                // closed unread and execute returns null.
                Class<? extends Response> responseClass = getResponseClass();
                return responseClass == null ? null : parser.readResponse(responseClass, in);
            }
            finally
            {
                // Runs whether parsing returns or throws, so the fetched stream is closed on both
                // paths; it is not reached if fetch itself throws, since in is assigned before
                // this try.
                in.close();
            }
        }
        catch (IOException | ResponseParserException e)
        {
            // Transport and parse failures both reach callers as the single ServiceApiException
            // type, wrapping the original exception.
            throw new ServiceApiException(e);
        }
    }
}
