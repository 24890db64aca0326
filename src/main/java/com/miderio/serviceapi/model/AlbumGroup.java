package com.miderio.serviceapi.model;

/** The service API's name for the SDK's {@link com.miderio.sdk.model.AlbumGroup}. */
public class AlbumGroup extends com.miderio.sdk.model.AlbumGroup
{
}
