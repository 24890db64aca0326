package com.miderio.serviceapi.model;

/** The service API's name for the SDK's {@link com.miderio.sdk.model.Album}. */
public class Album extends com.miderio.sdk.model.Album
{
}
