/*
 * Performs one service request on a loader background thread. loadInBackground fetches the basic
 * request parameters from ServiceConfig, merges in the optional extras given to the constructor,
 * calls the configured ServiceApi and casts its response to T.
 * ServiceApiLoaderCallbacks.onCreateLoader builds it from the request and extras it holds.
 */
package com.miderio.platform;

import android.content.Context;

import com.miderio.android.audiostreamer.util.Logging;
import com.miderio.java.utils.LogUtil;
import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.RequestParams;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.ServiceApi;

// Loader that handles making a service api request
public class ServiceApiLoader<D extends Request, T extends Response> extends AsyncTaskLoaderHelper<T> {
    private static final String LOG_TAG = Logging.makeLogTag(ServiceApiLoader.class);

    private final D request;
    private final RequestParams extraParams;


    public ServiceApiLoader(Context context, D request, RequestParams extraParams) {
        super(context);

        this.request = request;
        this.extraParams = extraParams;
    }


    @Override
    public T loadInBackground() {
        ServiceConfig config = ServiceConfig.getInstance();
        RequestParams requestParams = config.getBasicRequestParams();
        if (extraParams != null) {
            requestParams.merge(extraParams);
        }

        ServiceApi serviceApi = config.getServiceApi();
        T ret;
        try {
            ret = (T) serviceApi.makeRequest(request, requestParams);
        } catch (ServiceApi.ServiceApiException e) {
            LogUtil.getInstance().logErr(LOG_TAG, e, "Error in ServiceApiLoader");
            // A ServiceApiException is logged and turned into a null result, so the load completes
            // with null instead of an exception.
            ret = null;
        }

        return ret;
    }
}
