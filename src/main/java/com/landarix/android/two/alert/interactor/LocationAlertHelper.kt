/*
 * Watches for location provider changes while registered and reports to the alert repo, as an
 * AvailabilityChange, whether the location sensor is enabled. registerReceiver and
 * unregisterReceiver pair up around a single held receiver. Repeated registration is ignored, and
 * unregistering without a receiver does nothing. The companion exposes the live sensor state and
 * builds the try-again toast.
 */
package com.landarix.android.two.alert.interactor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.location.LocationServiceSingleton
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.alert.repo.AvailabilityChange
import com.landarix.android.two.dev.DevLogCat

class LocationAlertHelper {

    private var locationProviderReceiver: LocationProviderReceiver? = null

    fun registerReceiver() {

        devLogCat.logD("someone asked to register LOCATION receiver")

        // Keeps at most one receiver registered; a second call before unregisterReceiver returns
        // here.
        if (locationProviderReceiver != null) {
            return
        }

        val receiver = LocationProviderReceiver()
        // Stored so that unregisterReceiver releases this same instance.
        locationProviderReceiver = receiver

        val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)

        // Registered on the graph's context; unregisterReceiver uses the same context to release
        // it.
        HoundApplication.getGraph().context.registerReceiver(receiver,
                                                             intentFilter)
    }

    fun unregisterReceiver() {

        devLogCat.logD("someone asked to UNregister LOCATION receiver")

        val safeReceiver = locationProviderReceiver ?: return

        HoundApplication.getGraph().context.unregisterReceiver(safeReceiver)

        // Cleared so a later registerReceiver can register again.
        locationProviderReceiver = null
    }

    internal class LocationProviderReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context,
                               intent: Intent) {
            // Other actions are ignored; the filter lists only this one.
            if (LocationManager.PROVIDERS_CHANGED_ACTION ==
                intent.action) {

                // A location provider can have arrived or become inaccessible.  Note change
                // in location enabled state for downstream observers.
                val networkAvailability = if (isSensorEnabled) {
                    AvailabilityChange.Available
                } else {
                    AvailabilityChange.Unavailable
                }

                // The sensor state is read when the broadcast arrives, not from the intent;
                // turning location off, for example, reports Unavailable.
                HoundApplication.getGraph2().alertRepo.onLocationProviderChanged(networkAvailability)
            }
        }
    }

    companion object {
        private val LOG_TAG = LocationAlertHelper::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)

        @JvmStatic
        val isSensorEnabled: Boolean
            get() = LocationServiceSingleton.getLocationService().isSensorEnabled

        /**
         * Builds a new toast with the try-again message on each call; showing it is left to the
         * caller.
         */
        fun buildLocationTryAgainToast(): ToastAlert {
            return ToastAlert.Builder()
                .addMessage(R.string.alert_location_try_again)
                .build()
        }
    }
}
