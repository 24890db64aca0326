/*
 * Fetches the current state of one ride request off the main thread and delivers it to ride
 * listeners on the main thread. UberAnnexer.refreshRideStatus creates the task with the command
 * identity and the listeners, then calls execute with the request ID. doInBackground makes a
 * blocking API call. onPostExecute passes the fetched request and the identity to each listener
 * that remains.
 */
package com.landarix.android.two.resolver.appnative.uber.annexer;

import android.os.AsyncTask;

import com.landarix.android.two.resolver.appnative.uber.UberSuccessInterceder;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.vertical.uber.api.UberApi;
import com.landarix.android.vertical.uber.api.model.UberApiRequest;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

class RideAnnexerRefreshTask extends AsyncTask<String, Void, UberApiRequest> {
    private CommandIdentity commandIdentity;
    private Set<UberSuccessInterceder.RideListener> listeners;
    private WeakReference<Set<UberSuccessInterceder.RideListener>> weakListeners;

    RideAnnexerRefreshTask(CommandIdentity commandIdentity, UberSuccessInterceder.RideListener... rideListeners)
    {
        this.commandIdentity = commandIdentity;
        // The set drops duplicate listeners, so each distinct listener is notified once, and holds
        // them weakly so a closed screen can be collected. Null entries are skipped at delivery.
        listeners = Collections.newSetFromMap(
                new WeakHashMap<UberSuccessInterceder.RideListener, Boolean>(rideListeners.length));
        Collections.addAll(listeners, rideListeners);
        weakListeners = new WeakReference<>(listeners);

    }

    @Override
    protected UberApiRequest doInBackground(String... id) {
        UberApiRequest uberApiRequest = null;
        try {
            uberApiRequest = UberApi.get().getRequestInfo(id[0]).execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return uberApiRequest;
    }

    @Override
    protected void onPostExecute(UberApiRequest apiRequest) {
        // Delivery stops when the set is gone or empty, for example once every listener has been
        // collected. A null request from a failed fetch is still delivered as is.
        Set<UberSuccessInterceder.RideListener> listeners = weakListeners.get();
        if (listeners == null || listeners.isEmpty()) {
            return;
        }

        for (UberSuccessInterceder.RideListener rideListener : listeners) {
            if (rideListener != null) {
                rideListener.onStatusRefreshed(apiRequest, commandIdentity);
            }
        }
    }
}
