package com.miderio.serviceapi.model;

/** The service API's name for the SDK's {@link com.miderio.sdk.model.LyricMatchGroup}. */
public class LyricMatchGroup extends com.miderio.sdk.model.LyricMatchGroup
{
}
