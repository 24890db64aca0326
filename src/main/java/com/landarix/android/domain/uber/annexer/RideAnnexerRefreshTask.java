/*
 * Fetches one ride request by id off the main thread and hands the result, which may be null, to
 * each listener that is still alive. The first argument to execute must be the request id. In
 * onPostExecute the task reads the listener set back through a WeakReference, so if that set is
 * gone or empty, nobody is notified.
 */
package com.landarix.android.domain.uber.annexer;

import android.os.AsyncTask;

import com.landarix.android.domain.uber.api.UberApi;
import com.landarix.android.domain.uber.api.model.UberApiRequest;
import com.landarix.android.domain.uber.interceder.UberSuccessInterceder;
import com.landarix.android.two.resolver.identity.CommandIdentity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

class RideAnnexerRefreshTask extends AsyncTask<String, Void, UberApiRequest> {

    private CommandIdentity commandIdentity;
    private WeakReference<Set<UberSuccessInterceder.RideListener>> weakListeners;
    private Set<UberSuccessInterceder.RideListener> listeners;

    RideAnnexerRefreshTask(CommandIdentity commandIdentity, UberSuccessInterceder.RideListener... rideListeners) {
        this.commandIdentity = commandIdentity;
        // The set holds its listeners weakly, so a closed screen can be collected and is not
        // notified.
        this.listeners = Collections.newSetFromMap(
                new WeakHashMap<UberSuccessInterceder.RideListener, Boolean>(rideListeners.length));
        Collections.addAll(this.listeners, rideListeners);
        this.weakListeners = new WeakReference<>(this.listeners);
    }

    @Override
    protected UberApiRequest doInBackground(String... params) {
        String requestId = params[0];
        UberApiRequest result = null;
        try {
            // A network IOException is logged and yields null; Retrofit's body() is also null for
            // a non-2xx response, and listeners still receive that null.
            result = UberApi.get().getRequestInfo(requestId).execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    protected void onPostExecute(UberApiRequest uberApiRequest) {
        Set<UberSuccessInterceder.RideListener> listeners = weakListeners.get();
        // With no live listener left there is no one to notify, so the fetched request is dropped.
        if (listeners == null || listeners.isEmpty()) {
            return;
        }

        for (UberSuccessInterceder.RideListener listener : listeners) {
            if (listener == null) {
                continue;
            }

            // The command identity from construction travels with the request, so the listener can
            // find which stored result to update.
            listener.onStatusRefreshed(uberApiRequest, this.commandIdentity);
        }
    }


}
