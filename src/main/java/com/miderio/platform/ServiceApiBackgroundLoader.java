/*
 * Runs the same service request as ServiceApiLoader on the ThreadPoolMgr pool instead of through
 * LoaderManager. The request and extra parameters are taken from the callbacks once, at
 * construction. Each start() submits a fresh runnable that merges those extras into
 * ServiceConfig's basic parameters and calls the configured ServiceApi. The response, or null
 * after a ServiceApiException, goes to callbacks.onLoadFinished.
 */
package com.miderio.platform;

import android.os.Handler;

import com.miderio.android.audiostreamer.util.Logging;
import com.miderio.java.utils.LogUtil;
import com.miderio.serviceapi.Request;
import com.miderio.serviceapi.RequestParams;
import com.miderio.serviceapi.Response;
import com.miderio.serviceapi.ServiceApi;

public class ServiceApiBackgroundLoader<D extends Request, T extends Response> {
    private static final String LOG_TAG = Logging.makeLogTag(ServiceApiLoader.class);

    private final D request;
    private final RequestParams extraParams;
    private ServiceApiLoaderCallbacks<D, T> callbacks;


    public ServiceApiBackgroundLoader(ServiceApiLoaderCallbacks<D, T> callbacks) {
        request = callbacks.getRequest();
        extraParams = callbacks.getExtraParams();
        this.callbacks = callbacks;
    }


    public void start() {
        start(null);
    }

    /**
     * resultHandler is passed unchanged to ThreadPoolRunnable along with the listener; the
     * no-argument start() supplies null.
     */
    public void start(Handler resultHandler) {
        class RequestRunnable extends ThreadPoolMgr.ThreadPoolRunnable<T> {
            RequestRunnable(Handler resultHandler, ThreadPoolMgr.ResultListener<T> resultListener) {
                super(resultHandler, resultListener);
            }

            @Override
            protected T doBackgroundWork() {
                ServiceConfig config = ServiceConfig.getInstance();
                RequestParams requestParams = config.getBasicRequestParams();
                if (extraParams != null) {
                    // Extras are merged onto the basic parameters only when present; a null extras
                    // object sends the basic set alone.
                    requestParams.merge(extraParams);
                }

                ServiceApi serviceApi = config.getServiceApi();
                T ret;
                try {
                    ret = (T) serviceApi.makeRequest(request, requestParams);
                } catch (ServiceApi.ServiceApiException e) {
                    LogUtil.getInstance().logErr(LOG_TAG, e, "Error in ServiceApiLoader");
                    ret = null;
                }

                return ret;
            }
        }

        RequestRunnable requestRunnable = new RequestRunnable(resultHandler,
                new ThreadPoolMgr.ResultListener<T>() {
                    @Override
                    public void onResult(
                            ThreadPoolMgr.ThreadPoolRunnable<T> requestRunnable, T t) {
                        // The loader argument is always null here, so onLoadFinished
                        // implementations used with this class must not rely on it; t is null when
                        // the request failed.
                        callbacks.onLoadFinished(null, t);
                    }
                });

        ThreadPoolMgr.getInstance().submit(requestRunnable);
    }
}
