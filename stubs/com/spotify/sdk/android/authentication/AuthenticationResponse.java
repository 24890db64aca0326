// Stand-in for the old Spotify auth SDK's AuthenticationResponse, which no registry serves. It
// wraps the served com.spotify.sdk.android.auth.AuthorizationResponse (auth 1.2.3).
package com.spotify.sdk.android.authentication;

import com.spotify.sdk.android.auth.AuthorizationResponse;

public class AuthenticationResponse {

    public enum Type {
        CODE,
        TOKEN,
        ERROR,
        EMPTY,
        UNKNOWN;

        AuthorizationResponse.Type toAuthorizationType() {
            return AuthorizationResponse.Type.valueOf(name());
        }

        static Type fromAuthorizationType(AuthorizationResponse.Type type) {
            return type == null ? UNKNOWN : valueOf(type.name());
        }
    }

    private final AuthorizationResponse response;

    AuthenticationResponse(AuthorizationResponse response) {
        this.response = response;
    }

    public Type getType() {
        return Type.fromAuthorizationType(response.getType());
    }

    public String getCode() {
        return response.getCode();
    }

    public String getAccessToken() {
        return response.getAccessToken();
    }

    public String getError() {
        return response.getError();
    }

    public int getExpiresIn() {
        return response.getExpiresIn();
    }
}
