/*
 * Loader that fetches the current user's info with a blocking getMe call on the loader's
 * background thread and delivers the response body.
 */
package com.landarix.android.vertical.uber;

import android.content.Context;

import com.landarix.android.vertical.uber.api.UberApi;
import com.landarix.android.vertical.uber.api.model.UberUserInfo;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;

import java.io.IOException;

public class UberUserInfoLoader extends AsyncTaskLoaderHelper<UberUserInfo> {

    public UberUserInfoLoader(Context context) {
        super(context);
    }

    @Override
    public UberUserInfo loadInBackground() {
        try {
            return UberApi.get().getMe().execute().body();
        } catch (IOException e) {
            // An IOException is only logged, and the loader delivers null.
            e.printStackTrace();
        }
        return null;
    }
}
