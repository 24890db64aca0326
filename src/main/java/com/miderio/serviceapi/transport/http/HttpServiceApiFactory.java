/*
 * Builds a ServiceApi that dispatches each request by its runtime class. The mapper picks the
 * executor, and the executor runs with this factory's endpoint config and XML parser. Every
 * ServiceApi from newServiceApi shares the same mapper, config and parsers and keeps no state of
 * its own, so many can be created from one factory.
 */
package com.miderio.serviceapi.transport.http;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.RequestParams;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.ServiceApi;
import com.miderio.serviceapi.marshall.ResponseParser;

/**
 * Builds the HTTP {@link ServiceApi}: each request goes to the executor the mapper names for its
 * class. The answer is read with the XML parser; the JSON parser is kept for the caller that
 * passes one (it is not chosen by any executor yet).
 */
public class HttpServiceApiFactory
{
    private final HttpRequestExecutorMapper mapper;
    private final ResponseParser xmlResponseParser;
    private final ResponseParser jsonResponseParser;
    private final HttpEndpointConfig endpointConfig;

    public HttpServiceApiFactory(HttpRequestExecutorMapper mapper, ResponseParser responseParser,
        HttpEndpointConfig endpointConfig)
    {
        this(mapper, responseParser, null, endpointConfig);
    }

    public HttpServiceApiFactory(HttpRequestExecutorMapper mapper, ResponseParser xmlResponseParser,
        ResponseParser jsonResponseParser, HttpEndpointConfig endpointConfig)
    {
        this.mapper = mapper;
        this.xmlResponseParser = xmlResponseParser;
        this.jsonResponseParser = jsonResponseParser;
        this.endpointConfig = endpointConfig;
    }

    public ServiceApi newServiceApi()
    {
        return new ServiceApi()
        {
            @Override
            public Response makeRequest(Request request, RequestParams params) throws ServiceApiException
            {
                // The lookup uses the request's exact runtime class, so a subclass of a mapped
                // request class gets whatever the mapper returns for that subclass.
                HttpRequestExecutor executor = mapper.getHttpRequestExecutor(request.getClass());
                // This check also covers the mapper's null for an unknown class, since null is
                // never an instance. Either way the caller gets a ServiceApiException naming the
                // class.
                if (!(executor instanceof HttpRequestExecutorAbsBase))
                {
                    throw new ServiceApiException("No HTTP executor for " + request.getClass().getName());
                }
                // The cast cannot fail after the check above. The XML parser is the one passed for
                // every request.
                return ((HttpRequestExecutorAbsBase) executor).execute(request, params, endpointConfig, xmlResponseParser);
            }
        };
    }
}
