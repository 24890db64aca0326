package com.miderio.sdk.model;

/** A streaming service credential the service keeps for the user; no caller reads its fields yet. */
public class OAuthCredential
{
}
