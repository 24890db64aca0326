/*
 * Gives screens the alert repository's live data streams through a ViewModel, so fragments and
 * activities can observe banner, toast, dismissal, network and location-provider changes without
 * reaching into the repository. Each stream field is read from the repository once, when the
 * ViewModel is created.
 */
package com.landarix.android.two.alert

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.alert.repo.AlertRepo

class AlertViewModel : ViewModel() {

    /**
     * Read from the application graph at construction, so the graph must be built before any
     * screen requests this ViewModel.
     */
    private val alertRepo: AlertRepo = HoundApplication.getGraph2().alertRepo

    val bannerAlertLd = alertRepo.bannerAlertLd
    val toastAlertLd = alertRepo.toastAlertLd
    val bannerDismissalLd = alertRepo.bannerDismissalLd
    val networkChangeLd = alertRepo.networkChangeLd
    val locationProviderChangeLd = alertRepo.locationProviderChangeLd

    companion object {
        /**
         * Scoped to the fragment's own store, so it lives as long as that fragment. The activity
         * overload returns one instance shared by everything that uses the same activity.
         */
        fun get(fragment: Fragment): AlertViewModel {
            return ViewModelProvider(fragment).get(AlertViewModel::class.java)
        }

        fun get(activity: FragmentActivity): AlertViewModel {
            return ViewModelProvider(activity).get(AlertViewModel::class.java)
        }
    }
}
