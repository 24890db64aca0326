package com.miderio.serviceapi.response;

import com.miderio.serviceapi.Response;

/** The service API's {@link Response} for the SDK's {@link com.miderio.sdk.response.GetTrackBuyExternalLinksResponse}. */
public class GetTrackBuyExternalLinksResponse extends com.miderio.sdk.response.GetTrackBuyExternalLinksResponse implements Response
{
}
