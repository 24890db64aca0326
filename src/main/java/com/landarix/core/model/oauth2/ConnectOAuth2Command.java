/*
 * Carries an OAuth2 connect's tokens, the access token's expiry, the service and a status, bound
 * by Jackson and read through getters; OAuth2OpenStrings holds constants for the status and
 * service strings.
 */
package com.landarix.core.model.oauth2;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ConnectOAuth2Command {

    @JsonProperty("AccessToken")
    String accessToken;
    /**
     * Primitive, so a missing key leaves 0, not null.
     */
    @JsonProperty("AccessTokenExpirationTimestamp")
    long accessTokenExpirationTimestamp;
    @JsonProperty("RefreshToken")
    String refreshToken;
    @JsonProperty("ServiceType")
    String serviceType;
    @JsonProperty("Status")
    String status;

    public String getAccessToken() {
        return accessToken;
    }

    public long getAccessTokenExpirationTimestamp() {
        return accessTokenExpirationTimestamp;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getStatus() {
        return status;
    }
}
