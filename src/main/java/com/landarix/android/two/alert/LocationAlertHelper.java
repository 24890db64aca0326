/*
 * Listens for location provider changes on behalf of AlertObserver and reports them through its
 * Listener, with a static sensor check and a try-again toast. registerReceiver creates a fresh
 * receiver on each call and registers it on the application context, while unregisterReceiver
 * undoes only the most recent one and does nothing when none is held. The receiver calls the
 * listener only for a providers-changed broadcast that leaves the location sensor enabled.
 */
package com.landarix.android.two.alert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.location.LocationServiceSingleton;

public class LocationAlertHelper {

    public interface Listener {
        void onLocationProviderChanged();
    }

    private Listener listener;

    private LocationProviderReceiver locationProviderReceiver;

    LocationAlertHelper(Listener listener) {
        this.listener = listener;
    }

    /**
     * Asks the application-wide location service, so it needs no instance and is shared with
     * AlertObserver's checks.
     */
    static boolean isSensorEnabled() {
        return LocationServiceSingleton
                .getLocationService(HoundApplication.getGraph().getContext())
                .isSensorEnabled();
    }

    void registerReceiver() {
        Context c = HoundApplication.getGraph().getContext();
        this.locationProviderReceiver = new LocationProviderReceiver(listener);
        c.registerReceiver(this.locationProviderReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    void unregisterReceiver() {
        if (this.locationProviderReceiver == null) return;

        Context c = HoundApplication.getGraph().getContext();
        c.unregisterReceiver(this.locationProviderReceiver);
        this.locationProviderReceiver = null;
    }

    void showLocationTryAgainToast() {
        Context c = HoundApplication.getGraph().getContext();
        new ToastAlert.Builder()
                .addMessage(R.string.alert_location_try_again)
                .build()
                .showShort(c);
    }

    /**
     * Static nested class holding only the listener, not the helper; it reports only transitions
     * into an enabled sensor and ignores changes that leave it off.
     */
    static class LocationProviderReceiver extends BroadcastReceiver {

        private Listener listener;

        LocationProviderReceiver(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                if (this.listener != null) {
                    if (LocationAlertHelper.isSensorEnabled()) {
                        this.listener.onLocationProviderChanged();
                    }
                }
            }
        }
    }

}
