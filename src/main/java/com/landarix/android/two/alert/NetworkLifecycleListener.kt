/*
 * Ties the network receiver to app visibility: it is registered when the app comes to the
 * foreground and unregistered when it goes to the background.
 */
package com.landarix.android.two.alert

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.ApplicationObserver

class NetworkLifecycleListener: ApplicationObserver.LifecycleListener {
    private val networkAlertHelper = HoundApplication.graph2.networkAlertHelper

    override fun onAppForegrounded() {
        networkAlertHelper.registerReceiver()
    }

    override fun onAppBackgrounded() {
        networkAlertHelper.unregisterReceiver()
    }
}
