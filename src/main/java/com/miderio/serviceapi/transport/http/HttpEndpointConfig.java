package com.miderio.serviceapi.transport.http;

/** Where the service's requests go. */
public interface HttpEndpointConfig
{
    /** The base URL of the service API. */
    String getDefaultEndpoint();

    /** The base URL for the end point with this {@link HttpEndpoint} tag; null for the default. */
    String getCustomEndpoint(String endpointTag);
}
