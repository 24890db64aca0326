package com.miderio.serviceapi.response;

import com.miderio.serviceapi.Response;

/** The service API's {@link Response} for the SDK's {@link com.miderio.sdk.response.GetArtistListResponse}. */
public class GetArtistListResponse extends com.miderio.sdk.response.GetArtistListResponse implements Response
{
}
