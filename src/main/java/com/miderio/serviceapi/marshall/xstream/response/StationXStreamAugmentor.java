package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.StationXStreamAugmentor}, for the service API's factories. */
public class StationXStreamAugmentor extends com.miderio.sdk.marshall.StationXStreamAugmentor implements XStreamAugmentor
{
}
