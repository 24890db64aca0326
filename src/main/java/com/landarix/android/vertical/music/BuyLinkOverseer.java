/*
 * Turns a buy-links URL into a BuyLinkIntent through a LoaderManager loader, then fires that
 * intent from an activity. loadForBuyLinksUrl clears any earlier result and starts or reattaches a
 * loader whose ID comes from a per-URL task number. startIntentWhenReady fires at once when the
 * data is in; otherwise it parks the activity and request code for onDataLoaded to replay. A null
 * result shows an error toast.
 */
package com.landarix.android.vertical.music;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.widget.Toast;

import com.landarix.android.appcommon.util.Util;
import com.landarix.android.vertical.music.model.BuyLinkIntent;
import com.miderio.android.utils.loader.LoaderIdManager;

import java.util.HashMap;
import java.util.Map;

public class BuyLinkOverseer {

    private static final String EXTRA_API_URL = "extra_api_url";
    /**
     * Static, so it is shared by every instance; a URL keeps the same task number, and so the same
     * loader ID, for the life of the process.
     */
    private static Map<String, Integer> taskIdForUrl = new HashMap<>();
    private static int nextTaskId = 0;

    private final Context ctx;
    private final LoaderManager loaderManager;

    private BuyLinkIntent buyLinkIntent;
    private boolean dataHasLoaded = false;
    /** Set while a launch waits for the load to finish. */
    private Activity activityToLaunchFrom;
    private int activityLaunchRequestCode;


    public BuyLinkOverseer(Context ctx, LoaderManager loaderManager) {
        this.ctx = ctx;
        this.loaderManager = loaderManager;
    }

    public void loadForBuyLinksUrl(String buyLinksUrl) {
        // Cleared so that a launch requested before the new load finishes waits, instead of firing
        // the previous URL's intent.
        dataHasLoaded = false;
        buyLinkIntent = null;
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_API_URL, buyLinksUrl);

        int loaderID = LoaderIdManager.getInstance()
                .getLoaderIdForTask(BuyLinkOverseer.class, getTaskIdForUrl(buyLinksUrl));

        // initLoader reuses an existing loader with this ID and redelivers its data, so loading a
        // URL seen before can finish at once.
        loaderManager.initLoader(loaderID, bundle, new LoaderManager.LoaderCallbacks<BuyLinkIntent>() {
            @Override
            public Loader<BuyLinkIntent> onCreateLoader(int id, Bundle args) {
                return new BuyLinkAsyncTaskLoaderHelper(ctx, args.getString(EXTRA_API_URL));
            }

            @Override
            public void onLoadFinished(Loader<BuyLinkIntent> loader, BuyLinkIntent buyLinkIntent) {
                onDataLoaded(buyLinkIntent);
            }

            @Override
            public void onLoaderReset(Loader<BuyLinkIntent> loader) {

            }
        });
    }

    public void startIntentWhenReady(Activity activity, int requestCode) {
        // Dispatches on the loaded intent's launch mode. If the data has not loaded, only the
        // latest activity and request code are remembered.
        if (dataHasLoaded) {
            if (buyLinkIntent == null) {
                Util.showStyledToast(activity, "Error", Toast.LENGTH_SHORT);
            } else {
                switch (buyLinkIntent.getLaunchMode()) {
                    case SEND_BROADCAST:
                        activity.sendBroadcast(buyLinkIntent.getIntent());
                        break;

                    case START_ACTIVITY_FOR_RESULT:
                        activity.startActivityForResult(buyLinkIntent.getIntent(), requestCode);
                        break;

                    case START_ACTIVITY:
                        activity.startActivity(buyLinkIntent.getIntent());
                        break;
                }
            }
        } else {
            this.activityToLaunchFrom = activity;
            this.activityLaunchRequestCode = requestCode;
        }
    }

    private void onDataLoaded(BuyLinkIntent buyLinkIntent) {
        this.buyLinkIntent = buyLinkIntent;
        dataHasLoaded = true;

        if (activityToLaunchFrom != null) {
            Activity activity = activityToLaunchFrom;
            // Cleared before the replay so the recursive call, which now sees dataHasLoaded as
            // true, fires once. An activity that is finishing is dropped.
            activityToLaunchFrom = null;
            if (activity.isFinishing()) {
                return;
            }

            startIntentWhenReady(activity, activityLaunchRequestCode);
        }
    }

    /**
     * Hands out numbers in first-seen order: URL a gets 0, then URL b gets 1, and asking for a
     * again returns 0.
     */
    private static int getTaskIdForUrl(String url) {
        if (!taskIdForUrl.containsKey(url)) {
            taskIdForUrl.put(url, nextTaskId++);
        }

        return taskIdForUrl.get(url);
    }
}
