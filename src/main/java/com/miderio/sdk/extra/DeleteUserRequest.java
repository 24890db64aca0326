/*
 * Builds requests whose default endpoint is the delete-user path appended to the SDK endpoint
 * base, reusing Request.Builder for everything else.
 */
package com.miderio.sdk.extra;

import com.landarix.android.sdk.Search;
import com.landarix.android.sdk.util.Exposed;

import java.net.URI;

public interface DeleteUserRequest extends Request {
  String DEFAULT_ENDPOINT = Search.getEndpointBase() + "/v1/deleteuser";

  @Exposed
  class Builder extends Request.Builder {

    @Override
    public URI getDefaultEndpoint() {
      return URI.create(DEFAULT_ENDPOINT);
    }
  }
}
