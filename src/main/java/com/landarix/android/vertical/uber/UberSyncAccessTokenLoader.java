/*
 * A loader that runs UberUtil.runSyncAccessToken on a background thread with the given token and
 * returns its Boolean result unchanged.
 */
package com.landarix.android.vertical.uber;

import android.content.Context;

import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;

public class UberSyncAccessTokenLoader extends AsyncTaskLoaderHelper<Boolean> {

    private final String accessToken;

    public UberSyncAccessTokenLoader(Context context, String accessToken) {
        super(context);
        this.accessToken = accessToken;
    }

    @Override
    public Boolean loadInBackground() {
        return UberUtil.runSyncAccessToken(getContext(), accessToken);
    }

}
