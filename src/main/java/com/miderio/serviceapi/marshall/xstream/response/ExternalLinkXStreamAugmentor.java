package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.ExternalLinkXStreamAugmentor}, for the service API's factories. */
public class ExternalLinkXStreamAugmentor extends com.miderio.sdk.marshall.ExternalLinkXStreamAugmentor implements XStreamAugmentor
{
}
