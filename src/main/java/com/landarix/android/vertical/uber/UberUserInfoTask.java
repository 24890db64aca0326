/*
 * Background task that fetches the current user's info from the getMe endpoint and yields null if
 * the call throws IOException; callers read the result by overriding onPostExecute.
 */
package com.landarix.android.vertical.uber;

import android.os.AsyncTask;

import com.landarix.android.vertical.uber.api.UberApi;
import com.landarix.android.vertical.uber.api.model.UberUserInfo;

import java.io.IOException;

public class UberUserInfoTask extends AsyncTask<Void, Void, UberUserInfo> {
    @Override
    protected UberUserInfo doInBackground(Void... params) {
        try {
            return UberApi.get().getMe().execute().body();
        } catch (IOException ignore) {
        }
        return null;
    }
}
