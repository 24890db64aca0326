/*
 * Ties the request class returned below to the shared HTTP executor base, which receives the fetch
 * strategy as given. No response class is overridden, so replies are handled as the base class
 * defines.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.request.MigrateRdioOAuth1CredentialsRequest;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link MigrateRdioOAuth1CredentialsRequest}. */
public class MigrateRdioOAuth1CredentialsExecStrategy extends HttpRequestExecutorAbsBase
{
    public MigrateRdioOAuth1CredentialsExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return MigrateRdioOAuth1CredentialsRequest.class;
    }
}
