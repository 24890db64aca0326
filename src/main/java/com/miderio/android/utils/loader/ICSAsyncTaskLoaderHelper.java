/*
 * The same caching loader built on the platform's android.content.AsyncTaskLoader instead of the
 * androidx one. The last result is kept in a field, handed back immediately when the loader starts
 * again, and reloaded only when absent or when the content changed. Results arriving while the
 * loader is stopped are stored but not forwarded. Reset cancels any running load and forgets the
 * stored result, and a null result forces a reload on each start.
 */
package com.miderio.android.utils.loader;

import android.content.Context;

import android.content.AsyncTaskLoader;

/**
 * An AsyncTaskLoader (the framework's) that keeps its last result: a restarted loader hands the kept result back at
 * once and only loads again when it has none or its content changed. Subclasses implement
 * loadInBackground().
 */
public abstract class ICSAsyncTaskLoaderHelper<T> extends AsyncTaskLoader<T>
{
    private T result;

    public ICSAsyncTaskLoaderHelper(Context context)
    {
        super(context);
    }

    @Override
    protected void onStartLoading()
    {
        if (result != null)
        {
            deliverResult(result);
        }
        if (takeContentChanged() || result == null)
        {
            forceLoad();
        }
    }

    @Override
    public void deliverResult(T data)
    {
        if (isReset())
        {
            // A result that arrives after reset is not kept.
            return;
        }
        result = data;
        if (isStarted())
        {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStopLoading()
    {
        cancelLoad();
    }

    @Override
    protected void onReset()
    {
        super.onReset();
        onStopLoading();
        result = null;
    }
}
