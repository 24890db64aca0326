package com.miderio.serviceapi.response;

import com.miderio.serviceapi.Response;

/**
 * The service API's {@link Response} for the "MigrateRdioOAuth1CredentialsResponse" answer. It has no SDK counterpart and no reader
 * beyond the response registry, so it carries no fields yet.
 */
public class MigrateRdioOAuth1CredentialsResponse implements Response
{
}
