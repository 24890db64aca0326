package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.MessageXStreamAugmentor}, for the service API's factories. */
public class MessageXStreamAugmentor extends com.miderio.sdk.marshall.MessageXStreamAugmentor implements XStreamAugmentor
{
}
