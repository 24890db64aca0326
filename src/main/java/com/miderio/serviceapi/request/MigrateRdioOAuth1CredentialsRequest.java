/*
 * Defines a parameterless request whose only state is the end point name
 * "migrateRdioOAuth1Credentials", handed to the Request base constructor, which the executor sends
 * as "method".
 */
package com.miderio.serviceapi.request;

import com.miderio.serviceapi.Request;

/**
 * The "migrateRdioOAuth1Credentials" request of the music service. Nothing sets parameters on it beyond the executor
 * registry, so it carries only its end point.
 */
public class MigrateRdioOAuth1CredentialsRequest extends Request
{
    public static final String END_POINT = "migrateRdioOAuth1Credentials";

    public MigrateRdioOAuth1CredentialsRequest()
    {
        super(END_POINT);
    }
}
