/*
 * Runs the same refresh-token exchange as an AsyncTask. The token is taken from Config when the
 * task is constructed rather than when it runs, and the task returns the response body, or null if
 * the call throws.
 */
package com.landarix.android.vertical.uber;

import android.os.AsyncTask;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.bapi.model.UberAuthResult;

import java.io.IOException;

public class UberRefreshTokenTask extends AsyncTask<Void, Void, UberAuthResult> {

    private String refreshToken;

    public UberRefreshTokenTask() {
        this.refreshToken = Config.get().getUberRefreshToken();
    }

    @Override
    protected UberAuthResult doInBackground(Void... params) {
        try {
            return HoundApplication.getGraph2().getBloodHoundService().uberRefreshToken(refreshToken).execute().body();
        } catch (IOException | RuntimeException ex) {
            return null;
        }
    }
}
