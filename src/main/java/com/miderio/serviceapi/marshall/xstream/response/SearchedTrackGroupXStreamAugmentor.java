package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.SearchedTrackGroupXStreamAugmentor}, for the service API's factories. */
public class SearchedTrackGroupXStreamAugmentor extends com.miderio.sdk.marshall.SearchedTrackGroupXStreamAugmentor implements XStreamAugmentor
{
}
