/*
 * The result field is the state shared by deliverResult, onStartLoading and onReset. deliverResult
 * records every result, onStartLoading replays it and reloads only when needed, and onReset clears
 * it so a later start loads again.
 */
package com.landarix.android.appcommon.remotejson;

import android.content.AsyncTaskLoader;
import android.content.Context;

/**
 * A framework ({@code android.content}) AsyncTaskLoader that keeps its last result: a started
 * loader hands the kept result over at once and loads only when it has none (or its content
 * changed); a reset drops the result. Subclasses implement {@link #loadInBackground()}.
 */
public abstract class SdkAsyncTaskLoaderHelper<T> extends AsyncTaskLoader<T> {

    private T result;

    public SdkAsyncTaskLoaderHelper(Context context) {
        super(context);
    }

    @Override
    public void deliverResult(T data) {
        // After a reset a late background result is dropped rather than kept, so the field stays
        // null until the next start loads again.
        if (isReset()) {
            return;
        }
        result = data;
        // A stopped loader still keeps the result, to hand over on the next start.
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        }
        if (takeContentChanged() || result == null) {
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
        // Cancels any running load before the result is dropped.
        onStopLoading();
        result = null;
    }
}
