/*
 * Ties GetUpdateSHUserRequest to the shared HTTP executor base and reports GetUpdateSHUserResponse
 * as its response class. Both overrides only return constant class objects, and the constructor
 * passes the fetch strategy up without keeping it.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetUpdateSHUserRequest;
import com.miderio.serviceapi.response.GetUpdateSHUserResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

/** Sends a {@link GetUpdateSHUserRequest}. */
public class GetUpdateSHUserExecStrategy extends HttpRequestExecutorAbsBase
{
    public GetUpdateSHUserExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetUpdateSHUserRequest.class;
    }

    /**
     * This class must stay the reply type of the request named in getHandledRequest, because the
     * two overrides are declared as one pair.
     */
    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetUpdateSHUserResponse.class;
    }
}
