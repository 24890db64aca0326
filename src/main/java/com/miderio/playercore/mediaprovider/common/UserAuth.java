/*
 * Storage and refresh contract for one provider's sign-in. Providers read the OAuth access token,
 * its validity and the subscriber flag from here. After signing in or refreshing, they write back
 * the tokens, the time to live, the login state and the login name. Results of showLoginUI come
 * through a MediaProviderLoginListener.
 */
package com.miderio.playercore.mediaprovider.common;

import android.app.Activity;

import com.miderio.playercore.mediaprovider.MediaProviderLoginListener;

/**
 * Where a media provider keeps its user's sign-in (OAuth tokens, login name, subscription) and
 * how it signs in again; the app supplies it.
 */
public interface UserAuth {

    /** Client id of the app at the service. */
    String getAppID();

    void showLoginUI(Activity activity, MediaProviderLoginListener listener);

    boolean isOauthAccessTokenValid();

    String getOauthAccessToken();

    void setOauthAccessToken(String userToken);

    /** How long the access token stays valid from now, in ms. */
    void setOauthAccessTokenTTL(long timeToLiveMillis);

    /** Gets a new access token with the refresh token. */
    void refreshOauthAccessToken(RefreshTokenCallback callback);

    String getLoginRefreshToken();

    void setLoginRefreshToken(String refreshToken);

    boolean isSubscriber();

    void setIsSubscriber(boolean isSubscriber);

    boolean isUserLoggedIn();

    void setUserLoggedIn(boolean isLoggedIn);

    /** Name or e-mail of the last user who signed in (kept after sign-out). */
    String getUserLoginName();

    void setUserLoginName(String userName);
}
