// Stand-in for the old Spotify auth SDK's AuthenticationClient (com.spotify.sdk.android
// .authentication), which no registry serves. The served com.spotify.android:auth 1.2.3 is the
// same library renamed (Authentication* -> Authorization*), so each call hands on to
// com.spotify.sdk.android.auth.AuthorizationClient.
package com.spotify.sdk.android.authentication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.spotify.sdk.android.auth.AuthorizationClient;

public class AuthenticationClient {

    private AuthenticationClient() {
    }

    public static void openLoginActivity(Activity contextActivity, int requestCode, AuthenticationRequest request) {
        AuthorizationClient.openLoginActivity(contextActivity, requestCode, request.toAuthorizationRequest());
    }

    public static AuthenticationResponse getResponse(int resultCode, Intent intent) {
        return new AuthenticationResponse(AuthorizationClient.getResponse(resultCode, intent));
    }

    public static void clearCookies(Context context) {
        AuthorizationClient.clearCookies(context);
    }
}
