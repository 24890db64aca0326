package com.miderio.playercore.mediaprovider.common;

/**
 * Passed to {@link UserAuth#refreshOauthAccessToken} by callers that want to follow a token
 * refresh; the refresh itself reports through the media provider's login listeners.
 */
public interface RefreshTokenCallback {
}
