package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.LyricMatchesXStreamAugmentor}, for the service API's factories. */
public class LyricMatchesXStreamAugmentor extends com.miderio.sdk.marshall.LyricMatchesXStreamAugmentor implements XStreamAugmentor
{
}
