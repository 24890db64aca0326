/*
 * Lets callers look up, by response class, the XStream configured to read that response.
 */
package com.miderio.serviceapi.marshall.xstream;

import com.miderio.serviceapi.Response;
import com.thoughtworks.xstream.XStream;

/** Gives the XStream that reads one response class. */
public interface XStreamResponseMapper
{
    XStream getXStreamForResponse(Class<? extends Response> responseClass);
}
