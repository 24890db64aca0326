/*
 * Runs the access-token sync off the main thread and, on success, marks the stored token as synced
 * in Config, but only if the stored token is still the one that was sent.
 */
package com.landarix.android.vertical.uber;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.landarix.android.appcommon.app.Config;

public class UberSyncTokenTask extends AsyncTask<Void, Void, Boolean> {
    private Context context;
    private String syncingAccessToken;

    /**
     * Reads the stored token now, at construction, not when the task later executes.
     */
    public UberSyncTokenTask(Context context) {
        this(context, Config.get().getUberAccessToken());
    }

    public UberSyncTokenTask(Context context, String syncingAccessToken) {
        this.context = context;
        this.syncingAccessToken = syncingAccessToken;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return UberUtil.runSyncAccessToken(context, syncingAccessToken);
    }

    @Override
    protected void onPostExecute(Boolean syncStatus) {
        // The equality check keeps a success for an older token from flagging a newer token,
        // stored while the task ran, as synced.
        if (syncStatus && TextUtils.equals(Config.get().getUberAccessToken(), syncingAccessToken)) {
            Config.get().setUberAccessTokenSynced(true);
        }
    }
}
