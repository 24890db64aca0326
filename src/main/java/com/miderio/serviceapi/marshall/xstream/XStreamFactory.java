package com.miderio.serviceapi.marshall.xstream;

/** The service API's name for the SDK's XStream factory: builds an XStream set up for one response. */
public interface XStreamFactory extends com.miderio.sdk.core.XStreamFactory
{
}
