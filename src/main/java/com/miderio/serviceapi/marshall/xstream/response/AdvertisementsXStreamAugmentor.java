package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.AdvertisementsXStreamAugmentor}, for the service API's factories. */
public class AdvertisementsXStreamAugmentor extends com.miderio.sdk.marshall.AdvertisementsXStreamAugmentor implements XStreamAugmentor
{
}
