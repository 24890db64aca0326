/*
 * Checks connectivity and builds the standard "cannot connect" toast and "no connection" banner.
 * It also manages a single connectivity broadcast receiver that is handed the alert repository.
 * The static builders read strings and the debug flag from the application. registerReceiver and
 * unregisterReceiver pair up around the one networkChangedReceiver field.
 */
package com.landarix.android.two.alert.interactor;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.alert.AlertType;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.alert.banner.BannerAlert;
import com.landarix.android.two.alert.repo.AlertRepo;
import com.landarix.android.two.dev.DevLogCat;

public class NetworkAlertHelper {

    private static String LOG_TAG = NetworkAlertHelper.class.getSimpleName();
    private static DevLogCat devLogCat = new DevLogCat(LOG_TAG);

    private NetworkChangedReceiver networkChangedReceiver;
    private AlertRepo alertRepo = HoundApplication.getGraph2().getAlertRepo();

    /**
     * Returns false when the connectivity service is missing, when there is no active network, or
     * when the active network is not connected.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) HoundApplication.getGraph().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static ToastAlert buildHoundifyConnectionToast(String debugDetails) {

        String message = HoundApplication.getInstance().getResources().getString(R.string.alert_cannot_connect_to_hound_title);

        // Error details are appended on a new line only in debug mode and only when they are
        // non-null.
        if (HoundApplication.getGraph().getConfig().isDebugMode() && debugDetails != null){
            message += "\nDebug build - error details: " + debugDetails;
        }

        return new ToastAlert.Builder()
                .addIcon(R.drawable.ic_alert_internet)
                .addMessage(message)
                .setAlertType(AlertType.ALERT_CANNOT_CONNECT_HOUND_ERROR)
                .build();
    }

    public static BannerAlert buildNoConnectionBanner(String debugDetails) {
        String title = null;
        String subtitle = HoundApplication.getInstance().getResources().getString(R.string.alert_error_connection_subtitle);
        if (HoundApplication.getGraph().getConfig().isDebugMode() && debugDetails != null){
            subtitle += "\nDebug build - error details: " + debugDetails;
        }
        // The banner has no title; the subtitle, the icon and a connection action label carry its
        // content.
        return new BannerAlert.Builder(null, AlertType.ALERT_NETWORK_ERROR)
                .addIcon(R.drawable.ic_alert_internet)
                .addSubtitle(subtitle)
                .addAction(R.string.alert_error_connection_action)
                .build();
    }

    public void registerReceiver() {
        devLogCat.logD("someone asked to register NETWORK receiver");
        // A second call while a receiver is held does nothing, so the same receiver is never
        // registered twice.
        if (networkChangedReceiver != null) return;

        Context context = HoundApplication.getGraph().getContext();
        networkChangedReceiver = new NetworkChangedReceiver(alertRepo);
        context.registerReceiver(networkChangedReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregisterReceiver() {
        devLogCat.logD("someone asked to unregister NETWORK receiver");
        if (networkChangedReceiver == null) return;

        Context context = HoundApplication.getGraph().getContext();
        context.unregisterReceiver(networkChangedReceiver);
        // Clearing the field lets a later registerReceiver create a new receiver; a repeated
        // unregister is a no-op.
        networkChangedReceiver = null;
    }

}
