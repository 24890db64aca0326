package com.landarix.android.two.alert.repo

import androidx.lifecycle.LiveData
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.alert.banner.BannerAlert
import kotlinx.coroutines.flow.Flow

/**
 * Single source of alert state for the UI; callers push events here and observe the LiveData
 * fields.
 */
interface AlertRepo {

    /**
     * Holds the banner currently being shown; it is cleared when its view is removed.
     */
    val bannerAlertLd: LiveData<BannerAlert>
    val toastAlertLd: LiveData<ToastAlertDef>
    /**
     * Emits every dismissal, whether the view was removed or only hidden.
     */
    val bannerDismissalLd: LiveData<BannerDismissalDef>
    val networkChangeLd: LiveData<AvailabilityChange>
    val locationProviderChangeLd: LiveData<AvailabilityChange>

    /**
     * Emits each visible stateful alert definition whose visibility changed; collectors tell it
     * through [StatefulAlertDefinition.onVisibilityChanged].
     */
    val visibleStatefulAlertDefinitionsFlow: Flow<StatefulAlertDefinition>

    /**
     * @param toastAlert The [ToastAlert] definition
     * @param shortLength True if its a short message (4000ms); false if long (7000ms; default)
     */
    fun display(toastAlert: ToastAlert, shortLength: Boolean = false)

    /**
     * Replaces any banner already held, because only one banner value is kept.
     */
    fun display(bannerAlert: BannerAlert)

    /**
     * @param bannerAlert
     * @param viewRemoved True if the view is to be removed; False if the view is not to be
     * removed, but just not visible
     */
    fun dismiss(bannerAlert: BannerAlert, viewRemoved: Boolean)

    /**
     * [AlertRepo] doesn't (can't, in fact), hold any state related to network availability.. that
     * is maintained by the system. All we can do here is provide general input on network changes
     * for those who are interested.
     */
    fun onNetworkChanged(event: AvailabilityChange)

    /**
     * [AlertRepo] doesn't (can't, in fact), hold any state related to location provider
     * availability. That is maintained by the system. All we can do here is provide general input
     * on location provider changes for those who are interested.
     */
    fun onLocationProviderChanged(event: AvailabilityChange)

    companion object {
        /**
         * The repo the app graph holds.
         */
        @JvmStatic
        fun getInstance(): AlertRepo = HoundApplication.graph2.alertRepo
    }
}
