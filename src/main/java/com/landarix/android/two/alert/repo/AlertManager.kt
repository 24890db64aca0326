/*
 * Holds the app's alert state as observable values: display and dismiss calls set LiveData fields
 * that observers react to, toasts expire on a timer, and network and location provider events are
 * passed straight through to their own LiveData.
 */
package com.landarix.android.two.alert.repo

import androidx.lifecycle.MutableLiveData
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.alert.banner.BannerAlert
import com.miderio.android.components.livedata.ExpirableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AlertManager : AlertRepo {

    companion object {
        private const val SHORT_TIMEOUT = 4000L
        private const val LONG_TIMEOUT = 7000L
    }

    override val bannerAlertLd = ExpirableLiveData<BannerAlert>()
    override val toastAlertLd = ExpirableLiveData<ToastAlertDef>()
    override val bannerDismissalLd = MutableLiveData<BannerDismissalDef>()
    override val networkChangeLd = MutableLiveData<AvailabilityChange>()
    override val locationProviderChangeLd = MutableLiveData<AvailabilityChange>()
    override val visibleStatefulAlertDefinitionsFlow = MutableSharedFlow<StatefulAlertDefinition>()

    override fun display(bannerAlert: BannerAlert) {
        bannerAlertLd.value = bannerAlert
    }

    override fun display(toastAlert: ToastAlert, shortLength: Boolean) {
        toastAlertLd.value = ToastAlertDef(toastAlert, shortLength)
        // Expiry is scheduled in a coroutine so display returns without waiting; shortLength true
        // picks the 4000 ms timeout, false the 7000 ms one.
        GlobalScope.launch {
            toastAlertLd.expireAfter(if (shortLength) SHORT_TIMEOUT else LONG_TIMEOUT)
        }
    }

    override fun dismiss(bannerAlert: BannerAlert, viewRemoved: Boolean) {
        val dismissal = if (viewRemoved) {
            DismissalType.Removed
        } else {
            DismissalType.Requested
        }
        bannerDismissalLd.value = BannerDismissalDef(bannerAlert, dismissal)
        // Only the removal of the banner currently held expires it; a Requested dismissal, or the
        // removal of an older banner, leaves bannerAlertLd unchanged.
        if (dismissal == DismissalType.Removed && bannerAlert == bannerAlertLd.value) {
            bannerAlertLd.doExpiry()
        }
    }

    override fun onNetworkChanged(event: AvailabilityChange) {
        networkChangeLd.value = event
    }

    override fun onLocationProviderChanged(event: AvailabilityChange) {
        locationProviderChangeLd.value = event
    }
}
