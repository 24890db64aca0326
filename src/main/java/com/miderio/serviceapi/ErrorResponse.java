package com.miderio.serviceapi;

/**
 * The {@link Response} the service sends back in place of the asked-for answer when a request
 * fails. Nothing reads its content yet beyond the response registry, so it carries no fields.
 */
public class ErrorResponse implements Response
{
}
