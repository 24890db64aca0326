/*
 * Holds a context, a request and optional extra parameters, and turns them into a ServiceApiLoader
 * whenever LoaderManager asks for one. Subclasses only supply onLoadFinished, and reset does
 * nothing. ServiceApiBackgroundLoader also reads the request and extras through the getters and
 * calls onLoadFinished with a null loader.
 */
package com.miderio.platform;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.RequestParams;
import com.miderio.serviceapi.Response;

public abstract class ServiceApiLoaderCallbacks<D extends Request, T extends Response> implements LoaderManager.LoaderCallbacks<T> {
    private final Context context;
    private final D request;

    /**
     * Protected and mutable, so a subclass may replace it; each onCreateLoader call passes the
     * value held at that moment.
     */
    protected RequestParams extraParams;


    public ServiceApiLoaderCallbacks(Context context, D request) {
        this(context, request, null);
    }

    public ServiceApiLoaderCallbacks(Context context, D request, RequestParams extraParams) {
        this.context = context;
        this.request = request;
        this.extraParams = extraParams;
    }


    @Override
    public Loader<T> onCreateLoader(int id, Bundle args) {
        return new ServiceApiLoader<D, T>(context, request, extraParams);
    }

    @Override
    public abstract void onLoadFinished(Loader<T> loader, T data);

    @Override
    public void onLoaderReset(Loader<T> loader) {
    }


    public D getRequest() {
        return request;
    }

    public RequestParams getExtraParams() {
        return extraParams;
    }
}
