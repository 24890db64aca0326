/*
 * Registers NetworkAlertHelper's receiver whenever a network banner or toast is shown; banner
 * visibility keeps the base rule, which always returns true.
 */
package com.landarix.android.two.alert

import com.landarix.android.two.alert.interactor.NetworkAlertHelper

class NetworkDisplayBehavior(private val networkAlertHelper: NetworkAlertHelper):
        DisplayBehavior() {

    override fun onBannerShown() {
        networkAlertHelper.registerReceiver()
    }

    override fun onToastShown() {
        super.onToastShown()

        networkAlertHelper.registerReceiver()
    }
}
