package com.miderio.serviceapi.model;

/** The service API's name for the SDK's {@link com.miderio.sdk.model.User}. */
public class User extends com.miderio.sdk.model.User
{
}
