/*
 * Loads the tips feed through an androidx Loader and passes the response to a caller's callback,
 * storing its variant name in Config first. The shared instance comes from the application graph
 * through get().
 */
package com.landarix.android.appcommon.fragment.navigation;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.bapi.model.TipsResponse;
import com.landarix.android.appcommon.fragment.TipsPage;
import com.landarix.android.appcommon.help.TipsLoader;
import com.miderio.android.utils.loader.LoaderIdManager;

public class HomeTips {

    public static HomeTips get() {
        return HoundApplication.getGraph().getHomeTips();
    }

    public interface Callback {
        void onTipsLoaded(TipsResponse tipsResponse);
    }


    public void loadTips(final Context context, LoaderManager loaderManager, final Callback tipsCallback) {
        // The id is derived from TipsPage with index 0, so every call uses the same loader id.
        // restartLoader therefore drops any earlier load under it and starts a fresh TipsLoader.
        int loaderId = LoaderIdManager.getInstance().getLoaderIdForTask(TipsPage.class, 0);
        loaderManager.restartLoader(loaderId, null, new LoaderManager.LoaderCallbacks<TipsResponse>() {
            @Override
            public Loader<TipsResponse> onCreateLoader(int i, Bundle bundle) {
                return new TipsLoader(context);
            }

            @Override
            public void onLoadFinished(Loader<TipsResponse> loader, TipsResponse tipsResponse) {
                // A null response or a null callback is dropped with only a warning, so Config is
                // updated only when a callback will actually receive a non-null response.
                if (tipsResponse == null) {
                    Log.w("HomeTips", "No data received");
                    return;
                }

                if(tipsCallback == null) {
                    Log.w("HomeTips", "Callback was null. Unable to deliver tips.");
                    return;
                }

                Config.get().setTipsVariantName(tipsResponse.getVariant());
                tipsCallback.onTipsLoaded(tipsResponse);
            }

            @Override
            public void onLoaderReset(Loader<TipsResponse> loader) { }
        });
    }
}
