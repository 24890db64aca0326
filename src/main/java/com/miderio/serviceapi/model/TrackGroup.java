package com.miderio.serviceapi.model;

/** The service API's name for the SDK's {@link com.miderio.sdk.model.TrackGroup}. */
public class TrackGroup extends com.miderio.sdk.model.TrackGroup
{
}
