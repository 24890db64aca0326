package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.TrackGroupXStreamAugmentor}, for the service API's factories. */
public class TrackGroupXStreamAugmentor extends com.miderio.sdk.marshall.TrackGroupXStreamAugmentor implements XStreamAugmentor
{
}
