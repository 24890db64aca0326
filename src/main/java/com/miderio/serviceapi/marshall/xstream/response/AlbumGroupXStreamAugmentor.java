package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.AlbumGroupXStreamAugmentor}, for the service API's factories. */
public class AlbumGroupXStreamAugmentor extends com.miderio.sdk.marshall.AlbumGroupXStreamAugmentor implements XStreamAugmentor
{
}
