package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.TagXStreamAugmentor}, for the service API's factories. */
public class TagXStreamAugmentor extends com.miderio.sdk.marshall.TagXStreamAugmentor implements XStreamAugmentor
{
}
