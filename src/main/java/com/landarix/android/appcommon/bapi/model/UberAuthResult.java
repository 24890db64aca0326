/*
 * Holds the token response as Jackson reads it from snake_case keys, ignoring extra keys; the
 * fields are package-private so the Parcelable wrapper in this package can copy them without
 * setters.
 */
package com.landarix.android.appcommon.bapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Uber OAuth tokens the back end returns for an authorization code or a refresh token: the
 * access token, the refresh token and the access token's lifetime in seconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UberAuthResult {
    @JsonProperty("access_token")
    String accessToken;
    @JsonProperty("refresh_token")
    String refreshToken;
    /**
     * Stays 0 when the key is missing.
     */
    @JsonProperty("expires_in")
    long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }
}
