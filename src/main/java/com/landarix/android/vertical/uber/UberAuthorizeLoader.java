/*
 * Exchanges an authorization code for an UberAuthResult on a loader's background thread. The code
 * given at construction goes to the service's uberAuthorize call, which runs synchronously, and
 * the response body is returned.
 */
package com.landarix.android.vertical.uber;

import android.content.Context;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.bapi.model.UberAuthResult;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;

import java.io.IOException;

public class UberAuthorizeLoader extends AsyncTaskLoaderHelper<UberAuthResult> {

    private final String code;

    public UberAuthorizeLoader(final Context context, final String code) {
        super(context);

        this.code = code;
    }

    @Override
    public UberAuthResult loadInBackground() {
        try {
            return HoundApplication.getGraph2().getBloodHoundService().uberAuthorize(code).execute().body();
        } catch (IOException | RuntimeException ex) {
            return null;
        }
    }
}
