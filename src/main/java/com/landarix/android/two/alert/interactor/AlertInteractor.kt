/*
 * Tracks which banner alerts are on screen and routes showing, toasting and dismissal through each
 * alert type's display and dismissal behaviors. As a lifecycle observer, it registers the network
 * and location receivers on resume when the matching state is off. On pause it unregisters only
 * the location receiver. displayedBanners is the shared state. showBanner adds a banner only after
 * that banner reports it was shown, and onBannerDismissed with Removed takes it out. The container
 * is hidden once the list is empty.
 */
package com.landarix.android.two.alert.interactor

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.alert.AlertType
import com.landarix.android.two.alert.DismissalBehavior
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.alert.banner.BannerAlert
import com.landarix.android.two.alert.repo.DismissalType
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.host.SearchHost
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

// TODO can this class be made package protected and no longer be public.
open class AlertInteractor : LifecycleObserver {

    /**
     * Both helpers are read from the application graph once, when the interactor is constructed,
     * not on each lifecycle event.
     */
    private val networkAlertHelper = HoundApplication.getGraph2().networkAlertHelper
    private val locationAlertHelper = HoundApplication.getGraph2().locationAlertHelper

    /**
     * Banners currently on screen, in the order they were shown; the dismiss-by-type methods act
     * on the first match in this order.
     */
    protected val displayedBanners = mutableListOf<BannerAlert>()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        // Registered only while the network is down; onPause leaves this receiver registered.
        if (!NetworkAlertHelper.isNetworkAvailable()) {
            networkAlertHelper.registerReceiver()
        }

        // Provider changes are watched only when location permission is held but the sensor is
        // off; registerReceiver ignores repeat calls, so resuming twice registers once.
        if (Permission.FINE_LOCATION.isGranted && !LocationAlertHelper.isSensorEnabled) {
            locationAlertHelper.registerReceiver()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
        // Does nothing when no receiver was registered, since unregisterReceiver returns early on
        // a null receiver.
        locationAlertHelper.unregisterReceiver()
    }

    fun showToast(
        toast: ToastAlert,
        shortLength: Boolean = false,
        context: Context?
    ) {

        if (shortLength) {
            toast.showShort(context)
        } else {
            toast.show(context)
        }

        // The display behavior is told after the toast is shown, whichever length was used.
        toast.alertType.getDisplayBehavior().onToastShown()
    }

    @JvmOverloads
    fun showBanner(
        banner: BannerAlert,
        container: ViewGroup,
        searchHost: SearchHost? = OmniSearchCallback.get().searchHost
    ) {

        val displayBehavior = banner.alertType.getDisplayBehavior()

        // A denied banner is neither shown nor tracked, and the container's visibility is left as
        // it was.
        if (displayBehavior.shouldShowRequestedBanner(banner)) {

            // The container is made visible before the show attempt, and stays visible even if
            // show returns false.
            container.show()

            // Only a banner that reports it was shown is tracked and counted by the display
            // behavior.
            if (banner.show(searchHost, container)) {
                displayedBanners.add(banner)
                displayBehavior.onBannerShown()
            }

        } else {
            displayBehavior.onBannerDenied()
        }
    }

    fun dismissAllBanners(bannerContainer: ViewGroup) {
        // Iterates over a copy: removing a banner dismisses it as Removed, which takes it out of
        // displayedBanners.
        for (banner in displayedBanners.toList()) {
            banner.removeFrom(bannerContainer)
        }
    }

    fun onBannerDismissed(banner: BannerAlert, dismissal: DismissalType, container: ViewGroup) {

        // Requested only removes the view from the container, while Removed updates
        // displayedBanners; a Removed banner that is not in the list is just logged.
        when (dismissal) {
            DismissalType.Requested -> banner.removeFrom(container)
            DismissalType.Removed -> {
                if (displayedBanners.remove(banner)) {
                    devLogCat.logD("1 user dismissed banner removed")
                } else {
                    devLogCat.logD("Unable to find user dismissed banner in displayed set")
                }
            }
        }

        // Runs for both dismissal types, so with two banners shown, dismissing one leaves the
        // container visible and dismissing the second hides it.
        if (displayedBanners.isEmpty()) {
            container.gone()
        }
    }

    /**
     * @param onRemoved - function to be called if a view is able to be removed.
     * It is safe for this function to not be called.
     */
    protected fun dismissBannerIfEligible(
        banner: BannerAlert,
        container: ViewGroup,
        onRemoved: (behavior: DismissalBehavior) -> Unit
    ) {
        // isAlertDismissable is asked with true as its second argument; when it returns false the
        // banner stays in place.
        val dismissalBehavior = banner.alertType.getDismissalBehavior()

        if (dismissalBehavior.isAlertDismissable(banner, true)) {
            banner.removeFrom(container)
            onRemoved(dismissalBehavior)
        }
    }

    /**
     * @param onRemoved - function called after the banner has been removed.
     */
    protected fun dismissBannerForPermissions(
        banner: BannerAlert,
        container: ViewGroup,
        onRemoved: (behavior: DismissalBehavior) -> Unit
    ) {

        // No eligibility check here: the banner is removed unconditionally and onRemoved runs with
        // the type's dismissal behavior.
        val behavior = banner.alertType.getDismissalBehavior()

        banner.removeFrom(container)
        onRemoved(behavior)
    }

    fun dismissNetworkBanner(container: ViewGroup) {

        // Only the first network-error banner in display order is considered; a second one of the
        // same type would stay.
        val displayed =
            displayedBanners.firstOrNull { it.alertType == AlertType.ALERT_NETWORK_ERROR }

        displayed?.let {
            dismissBannerIfEligible(displayed,
                                    container) { dismissalBehavior ->
                dismissalBehavior.onAlertRemoved()
            }
        }
    }

    /**
     * Intended for use with [AlertType.ALERT_LOC_PERMISSION].
     */
    fun dismissLocationBanner(container: ViewGroup) {

        // Same lookup as for the network banner: the first location-permission banner only, and
        // nothing happens when none is shown.
        val displayed =
            displayedBanners.firstOrNull { it.alertType == AlertType.ALERT_LOC_PERMISSION }

        displayed?.let {
            dismissBannerIfEligible(displayed,
                                    container) { dismissalBehavior ->
                dismissalBehavior.onAlertRemoved()
            }
        }
    }

    companion object {
        private val LOG_TAG = AlertInteractor::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
    }
}
