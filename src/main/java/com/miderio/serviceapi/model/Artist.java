package com.miderio.serviceapi.model;

/** The service API's name for the SDK's {@link com.miderio.sdk.model.Artist}. */
public class Artist extends com.miderio.sdk.model.Artist
{
}
