package com.miderio.serviceapi.response;

import com.miderio.serviceapi.Response;

/** The service API's {@link Response} for the SDK's {@link com.miderio.sdk.response.GetSHUserResponse}. */
public class GetSHUserResponse extends com.miderio.sdk.response.GetSHUserResponse implements Response
{
}
