package com.miderio.serviceapi.model;

/** The service API's name for the SDK's {@link com.miderio.sdk.model.ArtistGroup}. */
public class ArtistGroup extends com.miderio.sdk.model.ArtistGroup
{
}
