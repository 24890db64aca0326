/*
 * Subclasses call newXStream here first, getting the SDK setup plus permission for the service
 * API's classes.
 */
package com.miderio.serviceapi.marshall.xstream;

import com.thoughtworks.xstream.XStream;

/**
 * The SDK's base factory (type permissions and converters), with the service API's own model and
 * response classes also allowed to be built from XML.
 */
public abstract class XStreamFactoryAbsBase extends com.miderio.sdk.core.XStreamFactoryAbsBase
        implements XStreamFactory
{
    @Override
    public XStream newXStream()
    {
        XStream xStream = super.newXStream();
        // The double-star wildcard also matches nested packages, not just direct members.
        xStream.allowTypesByWildcard(new String[] { "com.miderio.serviceapi.**" });
        return xStream;
    }
}
