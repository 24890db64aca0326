package com.miderio.serviceapi.response;

import com.miderio.serviceapi.Response;

/** The service API's {@link Response} for the SDK's {@link com.miderio.sdk.response.GetAlbumInformationResponse}. */
public class GetAlbumInformationResponse extends com.miderio.sdk.response.GetAlbumInformationResponse implements Response
{
}
