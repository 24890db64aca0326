/*
 * Exposes the SDK's paging augmentor to the service API, passing the class whose paging fields it
 * maps straight through to the SDK constructor.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamAugmentor;

/** The SDK's {@link com.miderio.sdk.marshall.PaginatedXStreamAugmentor}, for the service API's factories. */
public class PaginatedXStreamAugmentor extends com.miderio.sdk.marshall.PaginatedXStreamAugmentor implements XStreamAugmentor
{
    public PaginatedXStreamAugmentor(Class<?> baseClass)
    {
        super(baseClass);
    }
}
