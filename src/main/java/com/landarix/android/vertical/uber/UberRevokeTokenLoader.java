/*
 * A loader that, on a background thread, asks the backend service to revoke the given access
 * token. It yields true when the call completes and false on IOException or RuntimeException.
 */
package com.landarix.android.vertical.uber;

import android.content.Context;

import com.landarix.android.appcommon.app.HoundApplication;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;

import java.io.IOException;

public class UberRevokeTokenLoader extends AsyncTaskLoaderHelper<Boolean> {

    private final String accessToken;

    public UberRevokeTokenLoader(Context context, String accessToken) {
        super(context);
        this.accessToken = accessToken;
    }

    @Override
    public Boolean loadInBackground() {
        try {
            // A call that completes without throwing counts as success, because the response is
            // not inspected.
            HoundApplication.getGraph2().getBloodHoundService().uberRevoke(accessToken).execute();
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
