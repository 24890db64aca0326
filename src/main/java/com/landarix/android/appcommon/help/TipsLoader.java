/*
 * Loader that reads the stored feed through TipsStore on a background thread and caches the last
 * result. The cache is delivered at once on start, and a reload happens only if nothing is cached
 * or the content was marked changed. Reset clears the cache, so the next start loads again.
 */
package com.landarix.android.appcommon.help;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.landarix.android.appcommon.bapi.model.TipsResponse;

/**
 * Loads the stored home feed tips ({@link TipsStore}) off the main thread. A started loader hands
 * over the tips it already has and loads only when it has none or its content changed.
 */
public class TipsLoader extends AsyncTaskLoader<TipsResponse> {

    private TipsResponse tips;

    public TipsLoader(Context context) {
        super(context);
    }

    @Override
    public TipsResponse loadInBackground() {
        return TipsStore.get(getContext()).getTipsResponse();
    }

    @Override
    public void deliverResult(TipsResponse data) {
        // After a reset, results from a load still in flight are dropped and not cached.
        if (isReset()) {
            return;
        }
        tips = data;
        // A result is cached even while the loader is stopped, and it is delivered on the next
        // start.
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (tips != null) {
            deliverResult(tips);
        }
        // A null result leaves the cache empty, so every start triggers another load until the
        // store has a feed.
        if (takeContentChanged() || tips == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        // Cleared after cancelling, so a later start loads fresh data instead of delivering stale
        // tips.
        tips = null;
    }
}
