package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.TipsXStreamAugmentor}, for the service API's factories. */
public class TipsXStreamAugmentor extends com.miderio.sdk.marshall.TipsXStreamAugmentor implements XStreamAugmentor
{
}
