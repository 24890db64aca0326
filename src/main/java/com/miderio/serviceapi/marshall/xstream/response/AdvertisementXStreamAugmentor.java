package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.AdvertisementXStreamAugmentor}, for the service API's factories. */
public class AdvertisementXStreamAugmentor extends com.miderio.sdk.marshall.AdvertisementXStreamAugmentor implements XStreamAugmentor
{
}
