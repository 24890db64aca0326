package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.NoResultsLinkXStreamAugmentor}, for the service API's factories. */
public class NoResultsLinkXStreamAugmentor extends com.miderio.sdk.marshall.NoResultsLinkXStreamAugmentor implements XStreamAugmentor
{
}
