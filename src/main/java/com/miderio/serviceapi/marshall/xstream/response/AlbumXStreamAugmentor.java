package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.AlbumXStreamAugmentor}, for the service API's factories. */
public class AlbumXStreamAugmentor extends com.miderio.sdk.marshall.AlbumXStreamAugmentor implements XStreamAugmentor
{
}
