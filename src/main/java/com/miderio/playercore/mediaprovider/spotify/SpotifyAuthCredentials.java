/*
 * Holds one Spotify sign-in: its kind, access token, refresh token, expiry in epoch seconds and an
 * untyped payload. The two factories fill it differently. A code exchange supplies all the tokens
 * and no payload. An SDK token response supplies no refresh token, has its expiry computed from
 * the current clock, and is kept as the payload itself. The payload is read back through a type
 * check, so asking for the wrong type returns null instead of throwing ClassCastException.
 */
package com.miderio.playercore.mediaprovider.spotify;

import com.spotify.sdk.android.authentication.AuthenticationResponse;

/**
 * Spotify sign-in the app obtained itself (e.g. a code exchanged by the back end), handed to
 * SpotifyMediaProvider.handleAuthCallback. CODE credentials carry the tokens; other kinds carry
 * the Spotify SDK's own response as the payload.
 */
public class SpotifyAuthCredentials {

    public enum AuthType {
        /** Access and refresh token from an authorization code exchange. */
        CODE,
        /** The Spotify SDK's AuthenticationResponse, in {@link #getServiceAuthPayload}. */
        SERVICE_PAYLOAD
    }

    private final AuthType authType;
    private final String oauthAccessToken;
    private final String refreshToken;
    private final long expiryTimestampSec;
    /**
     * Null for CODE credentials.
     */
    private final Object serviceAuthPayload;

    public SpotifyAuthCredentials(AuthType authType, String oauthAccessToken, String refreshToken,
                                  long expiryTimestampSec, Object serviceAuthPayload) {
        this.authType = authType;
        this.oauthAccessToken = oauthAccessToken;
        this.refreshToken = refreshToken;
        this.expiryTimestampSec = expiryTimestampSec;
        this.serviceAuthPayload = serviceAuthPayload;
    }

    /**
     * Tokens that the back end got by exchanging an authorization code; the expiry is in seconds
     * since the epoch.
     */
    public static SpotifyAuthCredentials createForAuthenticationCode(String accessToken, String refreshToken,
                                                                     long expiryTimestampSec) {
        // A CODE credential never has a payload.
        return new SpotifyAuthCredentials(AuthType.CODE, accessToken, refreshToken, expiryTimestampSec, null);
    }

    /** A token response of the Spotify SDK, handed on as it is. */
    public static SpotifyAuthCredentials createForToken(AuthenticationResponse response) {
        // Integer division drops the milliseconds: a clock of 1000500 ms with expiresIn 3600 gives
        // 1000 + 3600 = 4600.
        return new SpotifyAuthCredentials(AuthType.SERVICE_PAYLOAD, response.getAccessToken(), null,
                System.currentTimeMillis() / 1000 + response.getExpiresIn(), response);
    }

    public AuthType getAuthType() {
        return authType;
    }

    public String getOauthAccessToken() {
        return oauthAccessToken;
    }

    /**
     * Null for SERVICE_PAYLOAD credentials.
     */
    public String getRefreshToken() {
        return refreshToken;
    }

    /** When the access token expires, in seconds since the epoch. */
    public long getExpiryTimestampSec() {
        return expiryTimestampSec;
    }

    /** The payload when it is of the given type, else null. */
    public <T> T getServiceAuthPayload(Class<T> type) {
        // isInstance is false for null, so a missing payload returns null whatever type is asked
        // for.
        return type.isInstance(serviceAuthPayload) ? type.cast(serviceAuthPayload) : null;
    }
}
