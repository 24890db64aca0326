package com.miderio.serviceapi.response;

import com.miderio.serviceapi.Response;

/** The service API's {@link Response} for the SDK's {@link com.miderio.sdk.response.GetTrackRecommendedTracksResponse}. */
public class GetTrackRecommendedTracksResponse extends com.miderio.sdk.response.GetTrackRecommendedTracksResponse implements Response
{
}
