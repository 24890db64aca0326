package com.miderio.serviceapi.marshall.xstream;

/** The service API's name for the SDK's augmentor: adds the aliases of one model class to an XStream. */
public interface XStreamAugmentor extends com.miderio.sdk.core.XStreamAugmentor
{
}
