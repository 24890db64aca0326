package com.miderio.serviceapi.response;

import com.miderio.serviceapi.Response;

/** The service API's {@link Response} for the SDK's {@link com.miderio.sdk.response.SetSpotifyPlaylistIdResponse}. */
public class SetSpotifyPlaylistIdResponse extends com.miderio.sdk.response.SetSpotifyPlaylistIdResponse implements Response
{
}
