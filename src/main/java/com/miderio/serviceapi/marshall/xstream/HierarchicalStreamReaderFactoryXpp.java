package com.miderio.serviceapi.marshall.xstream;

/** The SDK's XmlPull based reader factory, under the service API's interface. */
public class HierarchicalStreamReaderFactoryXpp extends com.miderio.sdk.core.HierarchicalStreamReaderFactoryXpp
        implements HierarchicalStreamReaderFactory
{
}
