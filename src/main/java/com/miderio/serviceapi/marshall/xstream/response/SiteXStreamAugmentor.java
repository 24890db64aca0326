package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.SiteXStreamAugmentor}, for the service API's factories. */
public class SiteXStreamAugmentor extends com.miderio.sdk.marshall.SiteXStreamAugmentor implements XStreamAugmentor
{
}
