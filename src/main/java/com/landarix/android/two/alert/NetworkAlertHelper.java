/*
 * Checks network connectivity, shows the two network-related alerts, and passes
 * connectivity-change broadcasts on to a single Listener. The receiver is registered on the
 * application context from HoundApplication's graph, so the owner must pair registerReceiver with
 * unregisterReceiver. Both methods are guarded, so a repeated call in either direction does
 * nothing. The Listener given at construction goes to each new receiver when it is registered.
 */
package com.landarix.android.two.alert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.alert.banner.BannerAlert;
import com.landarix.android.two.search.host.SearchHost;

public class NetworkAlertHelper {

    /**
     * Non-null exactly while a receiver is registered; registerReceiver and unregisterReceiver
     * read it as the registration flag.
     */
    private NetworkChangedReceiver networkChangedReceiver;
    private Listener listener;

    public interface Listener {
        public void onNetworkChanged();
    }

    NetworkAlertHelper(Listener listener) {
        this.listener = listener;
    }

    /**
     * Returns whether the device has a network connection or not.
     */
    static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) HoundApplication.getGraph().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connectivityManager) {
            return false;
        }
        // getActiveNetworkInfo returns null when no network is active, and a network that exists
        // but is not yet connected also counts as unavailable here.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows an alert telling the user that they are not connected to Houndify.
     */
    void showHoundifyConnectionToast() {
        new ToastAlert.Builder().addIcon(R.drawable.ic_alert_internet)
                .addMessage(R.string.alert_cannot_connect_to_hound_title)
                .setAlertType(AlertType.ALERT_CANNOT_CONNECT_HOUND_ERROR)
                .build()
                .show(HoundApplication.getGraph().getContext());
    }

    /**
     * Shows a no-connection banner in searchHost.
     */
    void showNoConnectionBanner(SearchHost searchHost, ViewGroup parentView) {
        new BannerAlert.Builder(null, AlertType.ALERT_NETWORK_ERROR)
                .addIcon(R.drawable.ic_alert_internet)
                .addSubtitle(R.string.alert_error_connection_title)
                .addAction(R.string.alert_error_connection_action)
                .build()
                .show(searchHost, parentView);
    }

    /**
     * A second call does not register a second receiver, so each broadcast produces only one
     * onNetworkChanged call.
     */
    void registerReceiver() {
        if (networkChangedReceiver != null) {
            return;
        }

        Context context = HoundApplication.getGraph().getContext();
        networkChangedReceiver = new NetworkChangedReceiver(listener);

        IntentFilter intentFilter = new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkChangedReceiver, intentFilter);
    }

    /**
     * The null guard matters because Context.unregisterReceiver throws IllegalArgumentException
     * for a receiver that is not registered. Clearing the field afterwards lets registerReceiver
     * create a fresh receiver later.
     */
    void unregisterReceiver() {
        if (networkChangedReceiver == null) {
            return;
        }

        Context context = HoundApplication.getGraph().getContext();
        context.unregisterReceiver(networkChangedReceiver);
        networkChangedReceiver = null;
    }

    private class NetworkChangedReceiver extends BroadcastReceiver {
        private Listener listener;

        NetworkChangedReceiver(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Only the connectivity action is passed on, and the null check lets a helper built
            // with a null listener receive broadcasts without failing.
            if (android.net.ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                if (listener != null) {
                    listener.onNetworkChanged();
                }
            }
        }
    }
}
