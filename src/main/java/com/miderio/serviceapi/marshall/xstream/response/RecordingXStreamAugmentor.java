package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.RecordingXStreamAugmentor}, for the service API's factories. */
public class RecordingXStreamAugmentor extends com.miderio.sdk.marshall.RecordingXStreamAugmentor implements XStreamAugmentor
{
}
