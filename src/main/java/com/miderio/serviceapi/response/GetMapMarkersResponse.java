package com.miderio.serviceapi.response;

import com.miderio.serviceapi.Response;

/** The service API's {@link Response} for the SDK's {@link com.miderio.sdk.response.GetMapMarkersResponse}. */
public class GetMapMarkersResponse extends com.miderio.sdk.response.GetMapMarkersResponse implements Response
{
}
