package com.miderio.serviceapi.response;

import com.miderio.serviceapi.Response;

/** The service API's {@link Response} for the SDK's {@link com.miderio.sdk.response.GetUpgradeInfoResponse}. */
public class GetUpgradeInfoResponse extends com.miderio.sdk.response.GetUpgradeInfoResponse implements Response
{
}
