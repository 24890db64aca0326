package com.miderio.serviceapi.response;

import com.miderio.serviceapi.Response;

/** The service API's {@link Response} for the SDK's {@link com.miderio.sdk.response.GetOAuthCredentialResponse}. */
public class GetOAuthCredentialResponse extends com.miderio.sdk.response.GetOAuthCredentialResponse implements Response
{
}
