package com.miderio.serviceapi.response;

import com.miderio.serviceapi.Response;

/**
 * The service API's {@link Response} for the "GetFreemiumStatusResponse" answer. It has no SDK counterpart and no reader
 * beyond the response registry, so it carries no fields yet.
 */
public class GetFreemiumStatusResponse implements Response
{
}
