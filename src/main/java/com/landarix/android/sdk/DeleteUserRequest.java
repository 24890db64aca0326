package com.landarix.android.sdk;

import com.landarix.android.sdk.util.Exposed;

import java.net.URI;

/**
 * A request to delete a user.
 */
public interface DeleteUserRequest extends Request {
    /**
     * Computed once, when this interface is initialized, by appending the path to whatever
     * Search.getEndpointBase() returns at that moment.
     */
    public static final String DEFAULT_ENDPOINT = Search.getEndpointBase() + "/v1/deleteuser";

    /**
     * The builder class to build a DeleteUserRequest.
     */
    @Exposed
    class Builder extends Request.Builder {
        /**
         * @return {@value DEFAULT_ENDPOINT}
         */
        @Override
        protected URI getDefaultEndpoint() {
            return URI.create(DEFAULT_ENDPOINT);
        }
    }

}
