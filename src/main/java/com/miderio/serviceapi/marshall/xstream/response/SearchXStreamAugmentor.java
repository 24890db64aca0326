/*
 * Passes the response class straight to the SDK's search augmentor, so one augmentor serves every
 * response type, as MusicSearchResponseXStreamFactory does with MusicSearchResponse.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.SearchXStreamAugmentor}, for the service API's factories. */
public class SearchXStreamAugmentor extends com.miderio.sdk.marshall.SearchXStreamAugmentor implements XStreamAugmentor
{
    public SearchXStreamAugmentor(Class<?> baseClass)
    {
        super(baseClass);
    }
}
