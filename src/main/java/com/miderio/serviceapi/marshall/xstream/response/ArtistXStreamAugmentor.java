package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.ArtistXStreamAugmentor}, for the service API's factories. */
public class ArtistXStreamAugmentor extends com.miderio.sdk.marshall.ArtistXStreamAugmentor implements XStreamAugmentor
{
}
