package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.ArtistGroupXStreamAugmentor}, for the service API's factories. */
public class ArtistGroupXStreamAugmentor extends com.miderio.sdk.marshall.ArtistGroupXStreamAugmentor implements XStreamAugmentor
{
}
