/*
 * Declares the four getters the host app supplies, so components can build service requests and
 * parse the replies without creating those objects themselves.
 */
package com.miderio.android.components.interfaces;

import com.miderio.serviceapi.RequestParams;
import com.miderio.serviceapi.ServiceApi;
import com.miderio.serviceapi.marshall.ResponseParser;

/** Hands the components the music service's API, its basic request parameters and the parsers for its answers. */
public interface ServiceProvider
{
    ServiceApi getServiceApi();

    RequestParams getBasicRequestParams();

    /**
     * There is one parser per reply format: XML here, JSON below.
     */
    ResponseParser getXmlResponseParser();

    ResponseParser getJsonResponseParser();
}
