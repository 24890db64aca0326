package com.miderio.serviceapi.marshall.xstream;

/** The service API's name for the SDK's reader factory, which opens XStream readers over XML input. */
public interface HierarchicalStreamReaderFactory extends com.miderio.sdk.core.HierarchicalStreamReaderFactory
{
}
