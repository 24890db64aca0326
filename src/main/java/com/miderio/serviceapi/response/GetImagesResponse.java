package com.miderio.serviceapi.response;

import com.miderio.serviceapi.Response;

/** The service API's {@link Response} for the SDK's {@link com.miderio.sdk.response.GetImagesResponse}. */
public class GetImagesResponse extends com.miderio.sdk.response.GetImagesResponse implements Response
{
}
