/*
 * Exchanges a refresh token for a new UberAuthResult on a loader's background thread. It calls the
 * service's uberRefreshToken synchronously and returns the response body.
 */
package com.landarix.android.vertical.uber;

import android.content.Context;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.bapi.model.UberAuthResult;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;

import java.io.IOException;

public class UberRefreshTokenLoader extends AsyncTaskLoaderHelper<UberAuthResult> {

    private final String refreshToken;

    public UberRefreshTokenLoader(final Context context, final String refreshToken) {
        super(context);

        this.refreshToken = refreshToken;
    }

    @Override
    public UberAuthResult loadInBackground() {
        try {
            return HoundApplication.getGraph2().getBloodHoundService().uberRefreshToken(refreshToken).execute().body();
        } catch (IOException | RuntimeException ex) {
            return null;
        }
    }
}
