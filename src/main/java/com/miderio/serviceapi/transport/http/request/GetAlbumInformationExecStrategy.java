/*
 * Ties GetAlbumInformationRequest to GetAlbumInformationResponse, and adds the album id as the one
 * request-specific parameter.
 */
package com.miderio.serviceapi.transport.http.request;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.request.GetAlbumInformationRequest;
import com.miderio.serviceapi.response.GetAlbumInformationResponse;
import com.miderio.serviceapi.transport.http.HttpRequestExecutorAbsBase;
import com.miderio.serviceapi.transport.http.HttpRequestFetchStrategy;

import java.util.Map;

/** Sends a {@link GetAlbumInformationRequest}. */
public class GetAlbumInformationExecStrategy extends HttpRequestExecutorAbsBase
{
    /**
     * The fetch strategy passed in decides whether the request is sent as GET, POST or PUT.
     */
    public GetAlbumInformationExecStrategy(HttpRequestFetchStrategy fetchStrategy)
    {
        super(fetchStrategy);
    }

    @Override
    public Class<? extends Request> getHandledRequest()
    {
        return GetAlbumInformationRequest.class;
    }

    @Override
    protected Class<? extends Response> getResponseClass()
    {
        return GetAlbumInformationResponse.class;
    }

    /** Parameter names follow the SDK's MideRio interface (snake_case). */
    @Override
    protected void addParameters(Request request, Map<String, String> parameters)
    {
        // The cast assumes only the class named by getHandledRequest reaches here; any other
        // request class throws ClassCastException.
        GetAlbumInformationRequest r = (GetAlbumInformationRequest) request;
        // put replaces any earlier album_id entry. A null id is stored as a null value, which
        // encodeParameters skips instead of sending it as empty.
        parameters.put("album_id", r.getAlbumId());
    }
}
