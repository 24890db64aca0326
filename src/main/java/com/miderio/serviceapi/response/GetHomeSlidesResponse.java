package com.miderio.serviceapi.response;

import com.miderio.serviceapi.Response;

/** The service API's {@link Response} for the SDK's {@link com.miderio.sdk.response.GetHomeSlidesResponse}. */
public class GetHomeSlidesResponse extends com.miderio.sdk.response.GetHomeSlidesResponse implements Response
{
}
