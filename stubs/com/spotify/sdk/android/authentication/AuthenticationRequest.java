// Stand-in for the old Spotify auth SDK's AuthenticationRequest, which no registry serves. It
// wraps the served com.spotify.sdk.android.auth.AuthorizationRequest (auth 1.2.3).
package com.spotify.sdk.android.authentication;

import com.spotify.sdk.android.auth.AuthorizationRequest;

public class AuthenticationRequest {

    private final AuthorizationRequest request;

    private AuthenticationRequest(AuthorizationRequest request) {
        this.request = request;
    }

    AuthorizationRequest toAuthorizationRequest() {
        return request;
    }

    public static class Builder {

        private final AuthorizationRequest.Builder builder;

        public Builder(String clientId, AuthenticationResponse.Type responseType, String redirectUri) {
            builder = new AuthorizationRequest.Builder(clientId, responseType.toAuthorizationType(), redirectUri);
        }

        public Builder setScopes(String[] scopes) {
            builder.setScopes(scopes);
            return this;
        }

        public AuthenticationRequest build() {
            return new AuthenticationRequest(builder.build());
        }
    }
}
